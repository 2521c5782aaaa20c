/*
 * Login results reach native code here: LoginSuccess with the account JSON, CancelLogin with -1.
 */
package com.telrovik.SDK;

/**
 * Java side of the JNI bridge: the game's native code implements these.
 */
public class JNIProxy {

	public static native void LoginSuccess(String info, String extra);

	public static native void CancelLogin(String info, String extra);
}

/* Stand-in for the game's native library behind JNIProxy: a Robolectric shadow that logs what the game receives. */
package com.telrovik.SDK;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JNIProxy.class)
public class ShadowJNIProxy {

	@Implementation
	protected static void LoginSuccess(String info, String extra) {
		Log.i(SDKProxy.TAG, "LoginSuccess(" + info + ", " + extra + ")");
	}

	@Implementation
	protected static void CancelLogin(String info, String extra) {
		Log.i(SDKProxy.TAG, "CancelLogin(" + info + ", " + extra + ")");
	}
}

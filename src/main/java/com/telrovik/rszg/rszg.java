/*
 * The game's launcher activity: after the engine's onCreate it stores itself in instance and
 * starts the SDK init through SDKProxy.
 */
package com.telrovik.rszg;

import android.os.Bundle;

import com.telrovik.SDK.SDKProxy;
import com.tianhaiuc.Sdk;

import org.cocos2dx.lib.Cocos2dxActivity;

public class rszg extends Cocos2dxActivity {

	/**
	 * Set on every onCreate and never cleared here.
	 */
	public static rszg instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		SDKProxy.getInstance().initSDK();
	}

	// The back key asks the SDK to quit; its ExitNotifier ends the game.
	@Override
	public void onBackPressed() {
		Sdk.getInstance().exit(this);
	}
}

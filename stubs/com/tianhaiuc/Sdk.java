/* Stand-in for the sign-in and billing SDK: init answers later on the UI thread, as the real SDK would; exit answers at once. */
package com.tianhaiuc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Sdk {
	static final String TAG = "tianhaiuc";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String appKey, String authCode) {
		Log.i(TAG, "init " + appKey + ", landscape " + Platform.getInstance().isLandScape());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "init answers onSuccess");
				Platform.getInstance().getInitNotifier().onSuccess();
			}
		});
	}

	public void exit(Activity activity) {
		Platform.getInstance().getExitNotifier().onSuccess();
	}
}

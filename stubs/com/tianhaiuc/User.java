/* Stand-in for the sign-in and billing SDK: login signs in a new guest account and answers on the UI thread; role data is only logged. */
package com.tianhaiuc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tianhaiuc.entity.GameRoleInfo;
import com.tianhaiuc.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		final UserInfo guest = new UserInfo("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Platform.getInstance().getLoginNotifier().onSuccess(guest);
			}
		});
	}

	public void logout(Activity activity) {
		Platform.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreateRole) {
		Log.i(Sdk.TAG, "setGameRoleInfo " + role + ", isCreateRole " + isCreateRole);
	}
}

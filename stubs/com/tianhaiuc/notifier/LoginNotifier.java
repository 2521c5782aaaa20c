/* Stand-in for the sign-in and billing SDK: the login result. */
package com.tianhaiuc.notifier;

import com.tianhaiuc.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String message, String trace);
}

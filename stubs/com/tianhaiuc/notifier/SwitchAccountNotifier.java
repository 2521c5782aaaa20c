/* Stand-in for the sign-in and billing SDK: an account switch made on the SDK's own screen. */
package com.tianhaiuc.notifier;

import com.tianhaiuc.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);

	void onCancel();
}

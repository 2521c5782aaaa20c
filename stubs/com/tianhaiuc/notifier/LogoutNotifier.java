/* Stand-in for the sign-in and billing SDK: the logout result. */
package com.tianhaiuc.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}

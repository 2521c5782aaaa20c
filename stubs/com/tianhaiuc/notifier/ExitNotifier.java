/* Stand-in for the sign-in and billing SDK: the exit result. */
package com.tianhaiuc.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}

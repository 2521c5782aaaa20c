/* Stand-in for the sign-in and billing SDK: the init result. */
package com.tianhaiuc.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}

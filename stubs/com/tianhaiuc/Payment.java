/* Stand-in for the sign-in and billing SDK: billing can't be had here, so every payment answers unpaid. */
package com.tianhaiuc;

import android.app.Activity;

import com.tianhaiuc.entity.GameRoleInfo;
import com.tianhaiuc.entity.OrderInfo;

public class Payment {
	private static final Payment instance = new Payment();

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Platform.getInstance().getPayNotifier().onFailed(order.getCpOrderID(), "unpaid: no billing here", "");
	}
}

/* Stand-in for the sign-in and billing SDK: it keeps the orientation and the game's notifiers, through which the stand-in answers. */
package com.tianhaiuc;

import com.tianhaiuc.notifier.ExitNotifier;
import com.tianhaiuc.notifier.InitNotifier;
import com.tianhaiuc.notifier.LoginNotifier;
import com.tianhaiuc.notifier.LogoutNotifier;
import com.tianhaiuc.notifier.PayNotifier;
import com.tianhaiuc.notifier.SwitchAccountNotifier;

public class Platform {
	private static final Platform instance = new Platform();
	private boolean landScape;
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return instance;
	}

	public void setIsLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	public boolean isLandScape() {
		return landScape;
	}

	public Platform setInitNotifier(InitNotifier n) {
		initNotifier = n;
		return this;
	}

	public Platform setLoginNotifier(LoginNotifier n) {
		loginNotifier = n;
		return this;
	}

	public Platform setLogoutNotifier(LogoutNotifier n) {
		logoutNotifier = n;
		return this;
	}

	public Platform setSwitchAccountNotifier(SwitchAccountNotifier n) {
		switchAccountNotifier = n;
		return this;
	}

	public Platform setPayNotifier(PayNotifier n) {
		payNotifier = n;
		return this;
	}

	public Platform setExitNotifier(ExitNotifier n) {
		exitNotifier = n;
		return this;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public LogoutNotifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public SwitchAccountNotifier getSwitchAccountNotifier() {
		return switchAccountNotifier;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}
}

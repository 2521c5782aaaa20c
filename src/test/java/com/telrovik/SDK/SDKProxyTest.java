/*
 * Robolectric tests drive SDKProxy through the launched game activity and the stub SDK, and judge
 * it only by what reaches the log. The stub SDK posts its answers to the main looper, so logged()
 * idles that looper, then waits for everything queued on the engine thread, and only then reads
 * and clears ShadowLog. ShadowJNIProxy turns the game's LoginSuccess and CancelLogin calls into
 * log lines, which loggedIn parses back into the login JSON.
 */
package com.telrovik.SDK;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.telrovik.rszg.rszg;
import com.tianhaiuc.Platform;
import com.tianhaiuc.entity.UserInfo;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class SDKProxyTest {
	/**
	 * createTime 1500000000123 ms is expected back as roleCreateTime=1500000000, whole seconds,
	 * and guildId as partyId.
	 */
	static final String ROLE = "{'type':'LOGIN','server_id':'7','server_name':'S7','roleName':'Ann','id':'42','balance':'10',"
			+ "'roleVip':'1','grade':'3','guild':'G','createTime':1500000000123,'guildId':'9'}";
	/**
	 * price 3000 is expected as amount 30.0 and, for this productId, count 1; extrasParams comes
	 * from server_id 7.
	 */
	static final String ORDER = "{'server_id':'7','server_name':'S7','roleName':'Ann','roleId':'42','roleGrade':'3','roleVip':'1',"
			+ "'balance':'10','guild':'G','orderId':'o1','productName':'Card','price':3000,'productId':'com.yxmfqy2.yueka'}";
	ActivityController<? extends Activity> game;
	Intent launch;

	/** Launches the manifest's launcher activity as Android does; the SDK init has not answered yet. */
	@Before
	public void launch() throws Exception {
		// SDKProxy is one shared instance, so its flags are cleared to keep an earlier test's init
		// or login state out of this one.
		SDKProxy.getInstance().initSuccess = false;
		SDKProxy.getInstance().needLogin = false;
		Context context = RuntimeEnvironment.getApplication();
		launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		game = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
	}

	/** Lets the UI thread and then the engine thread run all that waits, and gives what was logged. */
	static List<String> logged() throws InterruptedException {
		// Posted SDK answers run first; anything they queue on the engine thread is then ahead of
		// the latch, since that thread runs events one at a time.
		shadowOf(Looper.getMainLooper()).idle();
		CountDownLatch engineDone = new CountDownLatch(1);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(engineDone::countDown);
		assertTrue(engineDone.await(5, SECONDS));
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			messages.add(item.msg);
		}
		// Each call then gives only what came since the last one, so tests call logged() first to
		// drop the launch output.
		ShadowLog.clear();
		return messages;
	}

	/**
	 * Requires exactly one LoginSuccess line ending in extra -1 and parses what lies between:
	 * LoginSuccess({...}, -1) gives {...}.
	 */
	static JSONObject loggedIn(List<String> log) throws Exception {
		List<String> logins = new ArrayList<>();
		for (String m : log) {
			if (m.startsWith("LoginSuccess(")) logins.add(m);
		}
		assertEquals(log.toString(), 1, logins.size());
		String login = logins.get(0);
		assertTrue(login.endsWith("}, -1)"));
		return new JSONObject(login.substring("LoginSuccess(".length(), login.length() - ", -1)".length()));
	}

	@Test
	public void startsTheGameInLandscapeAndInitsTheSdk() throws Exception {
		game.start().resume();
		assertEquals(rszg.class.getName(), launch.getComponent().getClassName());
		assertSame(rszg.instance, game.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
				game.get().getPackageManager().getActivityInfo(game.get().getComponentName(), 0).screenOrientation);
		// The stub logs the landscape flag when init is called, so it must be set on Platform
		// before init.
		assertTrue(logged().contains("init YOUR_APP_KEY, landscape true"));
		assertTrue(SDKProxy.getInstance().initSuccess);
	}

	@Test
	public void logsInOnceInitAnswersAndAgainAfterwards() throws Exception {
		SDKProxy.loginSDK();
		// Init has not answered yet, so no login may go out now; the expected one comes once
		// logged() lets init answer.
		assertFalse(SDKProxy.getInstance().initSuccess);
		JSONObject first = loggedIn(logged());
		assertFalse(first.getString("userid").isEmpty());
		assertFalse(first.getString("token").isEmpty());
		SDKProxy.loginSDK();
		assertNotEquals(first.getString("userid"), loggedIn(logged()).getString("userid"));
	}

	@Test
	public void switchedAccountIsCancelledThenReportedByTheNextLoginOnly() throws Exception {
		logged();
		Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2"));
		assertTrue(logged().contains("CancelLogin(-1, -1)"));
		SDKProxy.loginSDK();
		JSONObject switched = loggedIn(logged());
		assertEquals("u2", switched.getString("userid"));
		assertEquals("t2", switched.getString("token"));
		// The switched account is reported only once; the login after it signs in a new guest.
		SDKProxy.loginSDK();
		assertNotEquals("u2", loggedIn(logged()).getString("userid"));
	}

	@Test
	public void logoutCancelsTheGamesLogin() throws Exception {
		logged();
		SDKProxy.SubmitUserInfo("{'type':'LOGOUT'}");
		assertTrue(logged().contains("CancelLogin(-1, -1)"));
	}

	@Test
	public void roleDataIsSubmittedForLoginAndCreateRoleOnly() throws Exception {
		logged();
		SDKProxy.SubmitUserInfo(ROLE);
		String login = logged().toString();
		assertTrue(login, login.contains("roleCreateTime=1500000000, partyId=9"));
		assertTrue(login.contains("isCreateRole false"));
		SDKProxy.SubmitUserInfo(ROLE.replace("LOGIN", "CREATE_ROLE"));
		assertTrue(logged().toString().contains("isCreateRole true"));
		// Other types, and a guildId key spelled in other case, are expected to submit no role
		// data.
		SDKProxy.SubmitUserInfo(ROLE.replace("LOGIN", "OTHER"));
		SDKProxy.SubmitUserInfo(ROLE.replace("'guildId':'9'", "'guildID':'9'"));
		assertFalse(logged().toString().contains("setGameRoleInfo"));
	}

	@Test
	public void payOrdersOneCardOrATenthOfThePriceAndIsAnsweredUnpaid() throws Exception {
		logged();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The order's fields are expected on System.out, not in the log, so it is captured;
		// finally restores it even if pay throws.
		System.setOut(new PrintStream(printed, true));
		try {
			SDKProxy.pay(ORDER);
			SDKProxy.pay(ORDER.replace("com.yxmfqy2.yueka", "gems").replace("3000", "605"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("amount=30.0, goodsID=com.yxmfqy2.yueka, count=1, extrasParams=7"));
		// 605 gives amount 6.05 and count 60, a tenth of the price rounded down.
		assertTrue(printed.toString().contains("amount=6.05, goodsID=gems, count=60, extrasParams=7"));
		// The stub Payment always fails, so the order must come back as a failure naming cpOrderID
		// o1 and the stub's reason.
		assertTrue(logged().contains("支付失败:pay failed,cpOrderID:o1,message:unpaid: no billing here"));
	}
}

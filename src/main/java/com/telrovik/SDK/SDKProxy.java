/*
 * Connects the game's native Cocos2d-x side to the account and payment SDK. The game calls the
 * static entry points (loginSDK, SubmitUserInfo, pay). Each one moves to the activity's UI thread,
 * reads the JSON it was given and calls an SDK singleton. SDK results come back through the
 * notifiers registered in initSDK and return to the game through JNIProxy calls queued on the GL
 * thread. The notifiers and login() share the fields initSuccess, needLogin and switchUserInfo, so
 * initSDK must run before any login for the callbacks to have somewhere to go.
 */
package com.telrovik.SDK;

import android.util.Log;

import com.telrovik.rszg.rszg;
import com.tianhaiuc.Payment;
import com.tianhaiuc.Platform;
import com.tianhaiuc.Sdk;
import com.tianhaiuc.User;
import com.tianhaiuc.entity.GameRoleInfo;
import com.tianhaiuc.entity.OrderInfo;
import com.tianhaiuc.entity.UserInfo;
import com.tianhaiuc.notifier.ExitNotifier;
import com.tianhaiuc.notifier.InitNotifier;
import com.tianhaiuc.notifier.LoginNotifier;
import com.tianhaiuc.notifier.LogoutNotifier;
import com.tianhaiuc.notifier.PayNotifier;
import com.tianhaiuc.notifier.SwitchAccountNotifier;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKProxy {
	 
	
	private boolean isLogined = false;
	public static final String TAG = "rszg_log";

	
	/**
	 * Set only by the init notifier's onSuccess; login() reads it to decide whether to call the
	 * SDK now or defer.
	 */
	public boolean initSuccess = false;
	/**
	 * Set by login() when init has not finished yet; the init notifier reads it and then replays
	 * the login.
	 */
	public boolean needLogin = false;
	public String pay_info ="";
	public String user_info ="";
	
	/**
	 * Account delivered by a switch-account callback; the next login() reports it straight to the
	 * game without opening the SDK login, then clears it.
	 */
	public UserInfo switchUserInfo = null;
	/**
	 * Created eagerly when the class loads; the private constructor keeps this the single instance
	 * that every static method and notifier reaches through getInstance().
	 */
	public static SDKProxy sdkInstance = new SDKProxy();
	
	public static SDKProxy getInstance() {
		return sdkInstance;
	}
	
	private SDKProxy(){
		
	}
	

	//初始化
	public   void initSDK(){
		Platform.getInstance().setIsLandScape(true);
		// Notifiers are registered before Sdk.init so that the init result, and every later login,
		// pay or exit result, has a receiver.
		initQkNotifiers();
		
		Sdk.getInstance().init(rszg.instance, "YOUR_APP_KEY",
				"YOUR_AUTH_CODE");
	}
	//QK SDK ----------------------------------------------------------------
	private  void initQkNotifiers(){
		Platform.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				getInstance().initSuccess = true;
				// A login that was requested before init completed is carried out here, so the
				// request is not lost.
				if (getInstance().needLogin) {
					getInstance().login();
				}
				
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.i(TAG, "onInitFailed !!!!!  message = " + message);
			}

		}).setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo ui) {
				
				if (ui != null) {
					// Final so the queued Runnable can capture it; if a put fails, the stack trace
					// is printed and the game receives whatever fields were added.
					final JSONObject jsonstr = new JSONObject(); 
					try {   
						jsonstr.put("userid", ui.getUID()); 
						jsonstr.put("token", ui.getToken()); 

					} catch (JSONException e) {   
						e.printStackTrace(); 
					} 
					
					// queueEvent runs the JNI call on the GL thread, where the native game code
					// runs, rather than on the thread that delivered the callback.
					Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
						@Override
						public void run() {
							JNIProxy.LoginSuccess(jsonstr.toString(),"-1");
						}
					});
				}

			}

			@Override
			public void onCancel() {
				Log.i(TAG, "cancel login !!!!! ");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.i(TAG, "Failed login !!!!!  message = " + message);
			}
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						// A successful logout is reported to the game through CancelLogin.
						JNIProxy.CancelLogin("-1","-1");	
					}
				});
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.i(TAG, "Failed Logout !!!!!  message = " + message);
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(UserInfo ui) {
				if (ui != null) {
				
					// Stored here and not sent as a login right away; it becomes the result of the
					// next login() call.
					switchUserInfo = ui;
					Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
						@Override
						public void run() {
							JNIProxy.CancelLogin("-1", "-1");
						}
					});
				}

			}

			@Override
			public void onFailed(String message, String trace) {
				Log.i(TAG, "SwitchAccoun Failed !!!!!  message = " + message);
			}

			@Override
			public void onCancel() {
				Log.i(TAG, "SwitchAccoun Cancel !!!!!");
			}
		}).setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				Log.i(TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
			}
			@Override
			public void onCancel(String cpOrderID) {
				Log.i(TAG, "支付取消，cpOrderID:" + cpOrderID);
			}
			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				Log.i(TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
			}
		}).setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				// Finishes the activity and then ends the process, so nothing of the game keeps
				// running after an SDK-confirmed exit.
				rszg.instance.finish();
				System.exit(0);
			}
			@Override
			public void onFailed(String message, String trace) {
				Log.i(TAG, "退出失败：" + message);
			}
		});
	}
	
	//QK创建登录
	public void login(){
		if(switchUserInfo != null){
			final JSONObject jsonstr = new JSONObject(); 
			try {   
				jsonstr.put("userid", switchUserInfo.getUID()); 
				jsonstr.put("token",  switchUserInfo.getToken()); 
				
			} catch (JSONException e) {   
				e.printStackTrace(); 
			} 
			// Cleared before queueing, so a stored switched account answers only one login() call.
			switchUserInfo = null;
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				@Override
				public void run() {
					JNIProxy.LoginSuccess(jsonstr.toString(),"-1");
				}
			});
			
		}else{
			
		// Before init succeeds, the SDK login is not called; needLogin makes the init notifier
		// call login() again later.
		if(initSuccess){
			User.getInstance().login(rszg.instance);
		}else{
			needLogin = true;
		}
		}
	}
	
	
	
	//各个平台单独实现的方法----------------------------------------------------------------------
	public static void loginSDK(){
		// The SDK login is started on the UI thread, because the game calls this from its own
		// thread.
		rszg.instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getInstance().login();
					
				}
		});
	}
	
	
	public static boolean isLoginedSDK(){
		return true;
	}
	
	public static void serverLogin(int serverId){
	}
	
	public static void updateNickName(int serverId,String nickName){
	}
	
	public static void updateLevel(int level){
	}
	
	public static void openWebsite(String page){
	}
	
	
	/**
	 * The JSON "type" picks the action: LOGOUT logs out, and every other type builds a role
	 * record. LOGIN and ROLE_LEVEL_CHANGE submit it with false, CREATE_ROLE with true, and any
	 * other type builds it but submits nothing. A missing key makes get throw a JSONException,
	 * which is caught, so nothing is submitted.
	 */
	public static void SubmitUserInfo(final String info){
		rszg.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsStr = new JSONObject(info);
					Log.i(TAG, "SubmitUserInfo----->type==="+jsStr.get("type").toString());
					
					if("LOGOUT".equalsIgnoreCase(jsStr.get("type").toString())){
						User.getInstance().logout(rszg.instance);
					}else{
						GameRoleInfo gameRoleInfo = new GameRoleInfo();
						gameRoleInfo.setServerID(jsStr.get("server_id").toString());
						gameRoleInfo.setServerName(jsStr.get("server_name").toString());
						gameRoleInfo.setGameRoleName(jsStr.get("roleName").toString());
						gameRoleInfo.setGameRoleID(jsStr.get("id").toString());
						gameRoleInfo.setGameBalance(jsStr.get("balance").toString());
						gameRoleInfo.setVipLevel(jsStr.get("roleVip").toString());
						gameRoleInfo.setGameUserLevel(jsStr.get("grade").toString());
						gameRoleInfo.setPartyName(jsStr.get("guild").toString());
						// createTime arrives in milliseconds and is sent in whole seconds, e.g.
						// 123456789000 becomes "123456789".
						gameRoleInfo.setRoleCreateTime(""+jsStr.getLong("createTime")/1000);
						gameRoleInfo.setPartyId(jsStr.get("guildId").toString());
						gameRoleInfo.setGameRoleGender("男");
						gameRoleInfo.setGameRolePower("0");
						gameRoleInfo.setPartyRoleId(jsStr.get("id").toString());
						gameRoleInfo.setPartyRoleName(jsStr.get("roleName").toString());
						gameRoleInfo.setProfessionId(jsStr.get("id").toString());
						gameRoleInfo.setProfession(jsStr.get("roleName").toString());
						gameRoleInfo.setFriendlist("无");
						if("LOGIN".equalsIgnoreCase(jsStr.get("type").toString())){
							User.getInstance().setGameRoleInfo(rszg.instance, gameRoleInfo, false);
						}else if("CREATE_ROLE".equalsIgnoreCase(jsStr.get("type").toString())){
							User.getInstance().setGameRoleInfo(rszg.instance, gameRoleInfo, true);
						}else if("ROLE_LEVEL_CHANGE".equalsIgnoreCase(jsStr.get("type").toString())){
							User.getInstance().setGameRoleInfo(rszg.instance, gameRoleInfo, false);
						}
					}
					
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
	});
	}
	
	/**
	 * Builds role and order records from the JSON and starts payment on the UI thread. A missing
	 * or non-numeric field throws a JSONException, which is caught, so no payment is started.
	 */
	public static  void pay(final String info){
		rszg.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsStr = new JSONObject(info);
					GameRoleInfo gameRoleInfo = new GameRoleInfo();
					gameRoleInfo.setServerID(jsStr.get("server_id").toString());
					gameRoleInfo.setServerName(jsStr.get("server_name").toString());
					gameRoleInfo.setGameRoleName(jsStr.get("roleName").toString());
					gameRoleInfo.setGameRoleID(jsStr.get("roleId").toString());
					gameRoleInfo.setGameUserLevel(jsStr.get("roleGrade").toString());
					gameRoleInfo.setVipLevel(jsStr.get("roleVip").toString());
					gameRoleInfo.setGameBalance(jsStr.get("balance").toString());
					gameRoleInfo.setPartyName(jsStr.get("guild").toString());
					
					OrderInfo orderInfo = new OrderInfo();
					orderInfo.setCpOrderID(jsStr.get("orderId").toString());
					orderInfo.setGoodsName(jsStr.get("productName").toString());
					// price is read as a double and divided by 100, e.g. 600 gives an amount of
					// 6.0.
					orderInfo.setAmount(jsStr.getDouble("price")/100);
					orderInfo.setGoodsID(jsStr.get("productId").toString());
					// These three product ids always get a count of 1; every other product's count
					// is derived from its price.
					if("com.yxmfqy2.zhouka".equalsIgnoreCase(jsStr.get("productId").toString())
							||"com.yxmfqy2.yueka".equalsIgnoreCase(jsStr.get("productId").toString())
							||"com.yxmfqy2.60".equalsIgnoreCase(jsStr.get("productId").toString())){
						orderInfo.setCount(1);
					}else{
						// Integer division of price by 10, e.g. 600 gives 60 and 65 gives 6.
						orderInfo.setCount(jsStr.getInt("price")/10);
					}
					// The server id goes in the extras parameters; the pay notifier receives
					// extrasParams in onSuccess but only logs the order ids.
					orderInfo.setExtrasParams(jsStr.get("server_id").toString());
					System.out.println("orderInfo===>"+orderInfo.toString());
					Payment.getInstance().pay(rszg.instance, orderInfo, gameRoleInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
	});
	}

}

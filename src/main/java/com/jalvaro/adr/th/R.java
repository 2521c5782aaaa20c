package com.jalvaro.adr.th;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 2130837504;
		public static final int qk_game_load01 = 2130837505;
		public static final int qk_game_load02 = 2130837506;
		public static final int qk_game_load03 = 2130837507;
		public static final int qk_game_load04 = 2130837508;
		public static final int qk_game_load05 = 2130837509;
		public static final int qk_game_load06 = 2130837510;
		public static final int qk_game_load07 = 2130837511;
		public static final int qk_game_load08 = 2130837512;
		public static final int qk_game_loadbg = 2130837513;
		public static final int qk_game_loading = 2130837514;
	}

	public static final class id {
		public static final int close = 2131099650;
		public static final int mainLayout = 2131099648;
		public static final int qk_img_loading = 2131099651;
		public static final int txtView = 2131099649;
	}

	public static final class layout {
		public static final int mgncrashhandler = 2130903040;
		public static final int qk_game_view_loading = 2130903041;
	}

	public static final class string {
		public static final int app_name = 2131034112;
		public static final int author_email = 2131034123;
		public static final int back_cancel = 2131034129;
		public static final int back_msg = 2131034126;
		public static final int back_sure = 2131034128;
		public static final int back_title = 2131034127;
		public static final int clear_state = 2131034121;
		public static final int close = 2131034120;
		public static final int crash_preamble = 2131034116;
		public static final int crash_subject = 2131034115;
		public static final int crashed = 2131034118;
		public static final int crashtitle = 2131034117;
		public static final int email_subject = 2131034124;
		public static final int get_log_failed = 2131034122;
		public static final int getting_log = 2131034113;
		public static final int report = 2131034119;
		public static final int starting_email = 2131034114;
		public static final int unknown_version = 2131034125;
	}

	public static final class style {
		public static final int qk_game_style_loading = 2130968576;
	}
}

package com.drarero.free.live.wallpaper.freeapp;

public final class R {
	public static final class anim {
		public static final int anim_alpha = 0x7f040000;
		public static final int anim_rotate = 0x7f040001;
		public static final int zoom = 0x7f040002;
	}

	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
	}

	public static final class drawable {
		public static final int app_banner = 0x7f020000;
		public static final int app_icon = 0x7f020001;
		public static final int back = 0x7f020002;
		public static final int bb_icon = 0x7f020003;
		public static final int birdslwp_ad = 0x7f020004;
		public static final int checkbox = 0x7f020005;
		public static final int clock_icon = 0x7f020006;
		public static final int compass_ad = 0x7f020007;
		public static final int environment_icon = 0x7f020008;
		public static final int gradient_blue = 0x7f020009;
		public static final int gradient_other = 0x7f02000a;
		public static final int gradient_shadow = 0x7f02000b;
		public static final int homebg = 0x7f02000c;
		public static final int icon_volume = 0x7f02000d;
		public static final int kaabalwp_ad = 0x7f02000e;
		public static final int koifish_ad = 0x7f02000f;
		public static final int loading = 0x7f020010;
		public static final int myapps = 0x7f020011;
		public static final int naturebackgrounds_ad = 0x7f020012;
		public static final int particles_icon = 0x7f020013;
		public static final int rate = 0x7f020014;
		public static final int reset = 0x7f020015;
		public static final int satfinder_ad = 0x7f020016;
		public static final int selector_ = 0x7f020017;
		public static final int setbtn = 0x7f020018;
		public static final int setting_button = 0x7f020019;
		public static final int share = 0x7f02001a;
		public static final int sound_effects = 0x7f02001b;
		public static final int speedometer_ad = 0x7f02001c;
		public static final int tick = 0x7f02001d;
		public static final int title = 0x7f02001e;
		public static final int touch_icon = 0x7f02001f;
		public static final int urdudictionary_ad = 0x7f020020;
		public static final int waterfall_ad = 0x7f020021;
	}

	public static final class id {
		public static final int CopyRight = 0x7f080054;
		public static final int Title_layout = 0x7f080001;
		public static final int adView = 0x7f08003c;
		public static final int ads_koi = 0x7f08003e;
		public static final int ads_nature = 0x7f08003f;
		public static final int appicon = 0x7f080052;
		public static final int back = 0x7f080002;
		public static final int birdwallpaper = 0x7f08004e;
		public static final int button_bacground = 0x7f080003;
		public static final int button_clock = 0x7f08002b;
		public static final int button_envirnmenteffect = 0x7f080019;
		public static final int button_particleeffect = 0x7f080010;
		public static final int button_reset = 0x7f080038;
		public static final int button_sound = 0x7f080022;
		public static final int button_touchEffect = 0x7f080007;
		public static final int button_volume = 0x7f080027;
		public static final int cancel = 0x7f08005a;
		public static final int centre = 0x7f080040;
		public static final int clock_checkbox = 0x7f08002d;
		public static final int clock_checkbox_backgroung = 0x7f08002c;
		public static final int clock_description = 0x7f08002f;
		public static final int clock_radiogroup = 0x7f080031;
		public static final int clockcolor_description = 0x7f080035;
		public static final int clockseze_description = 0x7f080037;
		public static final int compass = 0x7f08004a;
		public static final int confirm = 0x7f080058;
		public static final int envirnment_radiogroup = 0x7f08001f;
		public static final int envirnmenteffect_checkbox = 0x7f08001b;
		public static final int envirnmenteffect_checkbox_backgroung = 0x7f08001a;
		public static final int envirnmenteffect_description = 0x7f08001d;
		public static final int fishwallpaper = 0x7f08004c;
		public static final int icon1 = 0x7f080005;
		public static final int icon10 = 0x7f08003a;
		public static final int icon2 = 0x7f08000a;
		public static final int icon20 = 0x7f080029;
		public static final int icon3 = 0x7f080013;
		public static final int icon4 = 0x7f080025;
		public static final int icon6 = 0x7f08002e;
		public static final int icon7 = 0x7f08001c;
		public static final int imageView = 0x7f080047;
		public static final int kaaba = 0x7f080049;
		public static final int layour_clockColor = 0x7f080034;
		public static final int layour_clocksize = 0x7f080036;
		public static final int layout_cancel = 0x7f080059;
		public static final int layout_clock = 0x7f080030;
		public static final int layout_confirm = 0x7f080057;
		public static final int layout_envirnmenteffect = 0x7f08001e;
		public static final int layout_particleeffect = 0x7f080015;
		public static final int layout_touchEffect = 0x7f08000c;
		public static final int lin_lay = 0x7f08005b;
		public static final int line = 0x7f080056;
		public static final int line2 = 0x7f080053;
		public static final int list_book = 0x7f080046;
		public static final int mymoreapps = 0x7f080043;
		public static final int nature = 0x7f08004f;
		public static final int particleeffect_checkbox = 0x7f080012;
		public static final int particleeffect_checkbox_backgroung = 0x7f080011;
		public static final int particleeffect_description = 0x7f080014;
		public static final int radio_analog = 0x7f080032;
		public static final int radio_butterfly = 0x7f08000f;
		public static final int radio_dandelion = 0x7f080016;
		public static final int radio_digital = 0x7f080033;
		public static final int radio_flower = 0x7f080017;
		public static final int radio_leaf = 0x7f080018;
		public static final int radio_rain = 0x7f080020;
		public static final int radio_shingstar = 0x7f08000d;
		public static final int radio_snow = 0x7f080021;
		public static final int radio_waterbubble = 0x7f08000e;
		public static final int rateus = 0x7f080044;
		public static final int reserve = 0x7f080055;
		public static final int setfinder = 0x7f08004d;
		public static final int setting = 0x7f080042;
		public static final int setwallpaper = 0x7f080041;
		public static final int share = 0x7f080045;
		public static final int sound_checkbox = 0x7f080024;
		public static final int sound_checkbox_backgroung = 0x7f080023;
		public static final int sound_description = 0x7f080026;
		public static final int speedometer = 0x7f080050;
		public static final int splash = 0x7f08005c;
		public static final int text_2discription = 0x7f08002a;
		public static final int text_discription = 0x7f080006;
		public static final int text_resetdiscription = 0x7f08003b;
		public static final int textbackground = 0x7f080004;
		public static final int textreset = 0x7f080039;
		public static final int textvolume = 0x7f080028;
		public static final int title = 0x7f08003d;
		public static final int title_tp = 0x7f080051;
		public static final int titlelayer = 0x7f080048;
		public static final int touch_checkbox = 0x7f080009;
		public static final int touch_checkbox_backgroung = 0x7f080008;
		public static final int toucheffect_description = 0x7f08000b;
		public static final int toucheffect_radiogroup = 0x7f080000;
		public static final int urudictionary = 0x7f08004b;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f090000;
	}

	public static final class layout {
		public static final int gifsetting = 0x7f030000;
		public static final int more = 0x7f030001;
		public static final int moregames = 0x7f030002;
		public static final int mymoreapps = 0x7f030003;
		public static final int resetsetting = 0x7f030004;
		public static final int splash_screen = 0x7f030005;
	}

	public static final class string {
		public static final int app_name = 0x7f060008;
		public static final int banner_ad_unit_id = 0x7f060009;
		public static final int common_google_play_services_unknown_issue = 0x7f060000;
		public static final int interstitial_full_screen = 0x7f06000a;
		public static final int pref_category_general = 0x7f06000b;
		public static final int pref_category_other = 0x7f06000c;
		public static final int pref_header = 0x7f06000d;
		public static final int product_name = 0x7f06000e;
		public static final int s1 = 0x7f060001;
		public static final int s2 = 0x7f060002;
		public static final int s3 = 0x7f060003;
		public static final int s4 = 0x7f060004;
		public static final int s5 = 0x7f060005;
		public static final int s6 = 0x7f060006;
		public static final int s7 = 0x7f060007;
		public static final int title_activity_settings = 0x7f06000f;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f070002;
		public static final int UnityThemeSelector = 0x7f070001;
		public static final int uLiveWallpaper_SettingsDefault = 0x7f070000;
		public static final int uLiveWallpaper_Translucent = 0x7f070003;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
	}

	public static final class xml {
		public static final int preferences = 0x7f050000;
		public static final int wallpaper = 0x7f050001;
	}
}

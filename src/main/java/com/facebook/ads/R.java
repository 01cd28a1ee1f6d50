package com.facebook.ads;

public final class R {
  public static final class attr {
    public static final int buttonSize=0x7f010195;
    public static final int circleCrop=0x7f01015f;
    public static final int colorScheme=0x7f010196;
    public static final int imageAspectRatio=0x7f01015e;
    public static final int imageAspectRatioAdjust=0x7f01015d;
    public static final int layoutManager=0x7f01017b;
    public static final int reverseLayout=0x7f01017d;
    public static final int scopeUris=0x7f010197;
    public static final int spanCount=0x7f01017c;
    public static final int stackFromEnd=0x7f01017e;
  }
public static final class color {
public static final int common_google_signin_btn_text_dark=0x7f0d00f1;
public static final int common_google_signin_btn_text_dark_default=0x7f0d0048;
public static final int common_google_signin_btn_text_dark_disabled=0x7f0d0049;
public static final int common_google_signin_btn_text_dark_focused=0x7f0d004a;
public static final int common_google_signin_btn_text_dark_pressed=0x7f0d004b;
public static final int common_google_signin_btn_text_light=0x7f0d00f2;
public static final int common_google_signin_btn_text_light_default=0x7f0d004c;
public static final int common_google_signin_btn_text_light_disabled=0x7f0d004d;
public static final int common_google_signin_btn_text_light_focused=0x7f0d004e;
public static final int common_google_signin_btn_text_light_pressed=0x7f0d004f;
}
public static final class dimen {
public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900cd;
public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0900ce;
public static final int item_touch_helper_swipe_escape_velocity = 0x7f0900cf;
}
  public static final class drawable {
    public static final int common_full_open_on_phone=0x7f0200d5;
	public static final int common_google_signin_btn_icon_dark=0x7f0200d6;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f0200d7;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f0200d8;
    public static final int common_google_signin_btn_icon_light=0x7f0200db;
    public static final int common_google_signin_btn_icon_light_focused=0x7f0200dc;
    public static final int common_google_signin_btn_icon_light_normal=0x7f0200dd;
    public static final int common_google_signin_btn_text_dark=0x7f0200df;
    public static final int common_google_signin_btn_text_dark_focused=0x7f0200e0;
    public static final int common_google_signin_btn_text_dark_normal=0x7f0200e1;
    public static final int common_google_signin_btn_text_light=0x7f0200e4;
    public static final int common_google_signin_btn_text_light_focused=0x7f0200e5;
    public static final int common_google_signin_btn_text_light_normal=0x7f0200e6;
  }

  public static final class integer {
    public static final int google_play_services_version=0x7f0c0007;
  }
  public static final class string {
    public static final int common_google_play_services_enable_button=0x7f080028;
    public static final int common_google_play_services_enable_text=0x7f080029;
    public static final int common_google_play_services_enable_title=0x7f08002a;
    public static final int common_google_play_services_install_button=0x7f08002b;
    public static final int common_google_play_services_install_text=0x7f08002c;
    public static final int common_google_play_services_install_title=0x7f08002d;
    public static final int common_google_play_services_notification_ticker=0x7f08002f;
    public static final int common_google_play_services_unknown_issue=0x7f080030;
    public static final int common_google_play_services_unsupported_text=0x7f080031;
    public static final int common_google_play_services_update_button=0x7f080032;
    public static final int common_google_play_services_update_text=0x7f080033;
    public static final int common_google_play_services_update_title=0x7f080034;
	public static final int common_google_play_services_updating_text=0x7f080035;
	public static final int common_google_play_services_wear_update_text=0x7f080036;
    public static final int common_open_on_phone=0x7f080037;
    public static final int common_signin_button_text=0x7f080038;
	public static final int common_signin_button_text_long = 0x7f080039;
  }
	public static final class styleable {
		public static final int LoadingImageView_circleCrop=2;
		public static final int LoadingImageView_imageAspectRatio=1;
		public static final int LoadingImageView_imageAspectRatioAdjust=0;
		public static final int[] LoadingImageView={0x7f01015d,0x7f01015e,0x7f01015f};
		public static final int RecyclerView_android_descendantFocusability=1;
		public static final int RecyclerView_android_orientation=0;
		public static final int RecyclerView_layoutManager=2;
		public static final int RecyclerView_reverseLayout=4;
		public static final int RecyclerView_spanCount=3;
		public static final int RecyclerView_stackFromEnd=5;
		public static final int[] RecyclerView={
				0x010100c4,0x010100f1,0x7f01017b,0x7f01017c,
				0x7f01017d,0x7f01017e,0x7f01017f,0x7f010180,
				0x7f010181,0x7f010182,0x7f010183
		};
		public static final int SignInButton_buttonSize=0;
		public static final int SignInButton_colorScheme=1;
		public static final int SignInButton_scopeUris=2;
		public static final int[] SignInButton={0x7f010195,0x7f010196,0x7f010197};
	}
	public static final class id {

		public static final int adjust_height=0x7f0f007c;
		public static final int adjust_width=0x7f0f007d;
		public static final int auto=0x7f0f0043;
		public static final int button=0x7f0f0097;
		public static final int center=0x7f0f004e;
		public static final int dark=0x7f0f008c;
		public static final int icon_only=0x7f0f0089;
		public static final int light=0x7f0f008d;
		public static final int none=0x7f0f0031;
		public static final int normal=0x7f0f002d;
		public static final int radio=0x7f0f00cb;
		public static final int standard=0x7f0f008a;
		public static final int text=0x7f0f001e;
		public static final int text2=0x7f0f001f;
		public static final int toolbar=0x7f0f0023;
		public static final int wide=0x7f0f008b;
		public static final int wrap_content=0x7f0f0042;

		public static final int item_touch_helper_previous_elevation = 0x7f0f000a;
	}
}

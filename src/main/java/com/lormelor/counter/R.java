package com.lormelor.counter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f050021;
    public static final int colorAccent=0x7f050030;
    public static final int colorPrimary=0x7f050031;
    public static final int colorPrimaryDark=0x7f050032;
    public static final int dark=0x7f050033;
    public static final int dark2=0x7f050034;
    public static final int dark_blue=0x7f050035;
    public static final int green=0x7f050064;
    public static final int ic_launcher_background=0x7f050067;
    public static final int light=0x7f050068;
    public static final int purple_200=0x7f050301;
    public static final int purple_500=0x7f050302;
    public static final int purple_700=0x7f050303;
    public static final int red=0x7f050304;
    public static final int reset=0x7f050305;
    public static final int teal_200=0x7f050312;
    public static final int teal_700=0x7f050313;
    public static final int white=0x7f050316;
    public static final int yellow=0x7f050317;

    private color() {}
  }
  public static final class drawable {
    public static final int btn_mode_background=0x7f07007e;
    public static final int go_back_icon=0x7f070088;
    public static final int green_circle=0x7f070089;
    public static final int ic_launcher_background=0x7f070094;
    public static final int ic_launcher_foreground=0x7f070095;
    public static final int red_circle=0x7f0700e7;
    public static final int reset_icon=0x7f0700e8;
    public static final int settings_icon=0x7f0700e9;
    public static final int share=0x7f0700ea;
    public static final int star=0x7f0700eb;
    public static final int switch_backgroung=0x7f0700ec;

    private drawable() {}
  }
  public static final class font {
    public static final int bad_script=0x7f080000;
    public static final int candal=0x7f080001;

    private font() {}
  }
  public static final class id {
    public static final int back=0x7f090057;
    public static final int btnModeOne=0x7f090063;
    public static final int btnModeTwo=0x7f090064;
    public static final int btn_settings=0x7f090065;
    public static final int counter=0x7f090087;
    public static final int go_back=0x7f0900cf;
    public static final int linearLayout=0x7f0900f5;
    public static final int linearLayout2=0x7f0900f6;
    public static final int plus=0x7f090167;
    public static final int rateButton=0x7f09016e;
    public static final int restart=0x7f090172;
    public static final int shareButton=0x7f090191;
    public static final int soundSwitch=0x7f0901a0;
    public static final int vibrationSwitch=0x7f0901f0;

    private id() {}
  }
  public static final class layout {
    public static final int activity_main=0x7f0c001c;
    public static final int activity_mode_one=0x7f0c001d;
    public static final int activity_mode_two=0x7f0c001e;
    public static final int activity_setting=0x7f0c001f;
    public static final int mode_one_btn=0x7f0c0045;

    private layout() {}
  }
  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;
    public static final int ic_launcher_foreground=0x7f0e0001;
    public static final int ic_launcher_round=0x7f0e0002;

    private mipmap() {}
  }
  public static final class raw {
    public static final int pop=0x7f100000;

    private raw() {}
  }
  public static final class string {
    public static final int app_name=0x7f11001c;
    public static final int app_url=0x7f11001d;
    public static final int downloadApp=0x7f110030;

    private string() {}
  }
  public static final class style {
    public static final int AppTheme=0x7f12000b;
    public static final int Theme_Counter2=0x7f120222;

    private style() {}
  }
  public static final class xml {
    public static final int backup_rules=0x7f140000;
    public static final int data_extraction_rules=0x7f140001;

    private xml() {}
  }
}

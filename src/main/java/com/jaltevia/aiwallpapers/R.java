package com.jaltevia.aiwallpapers;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int cyan_secondary = 0x7f06003f;

    public static int dark_card = 0x7f060040;

    public static int dark_surface = 0x7f060041;

    public static int ic_launcher_background = 0x7f060072;

    public static int purple_primary = 0x7f06030b;

    public static int white = 0x7f06031c;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0800aa;

    public static int ic_launcher_foreground = 0x7f0800ab;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class string {
    public static int about = 0x7f11001b;

    public static int app_name = 0x7f11001f;

    public static int appearance = 0x7f110021;

    public static int auto_change = 0x7f110022;

    public static int auto_change_interval = 0x7f110023;

    public static int auto_change_source = 0x7f110024;

    public static int clear_cache = 0x7f110035;

    public static int curated_collections = 0x7f11004c;

    public static int discover_ai_art = 0x7f11004f;

    public static int download_quality = 0x7f110050;

    public static int favorites = 0x7f11005a;

    public static int favorites_empty_message = 0x7f11005b;

    public static int general = 0x7f11005c;

    public static int get_started = 0x7f11005d;

    public static int go_premium = 0x7f11005e;

    public static int make_it_yours = 0x7f1100ad;

    public static int next = 0x7f110106;

    public static int no_favorites_yet = 0x7f110107;

    public static int no_results = 0x7f110108;

    public static int popular_categories = 0x7f11011a;

    public static int privacy_policy = 0x7f11011b;

    public static int profile = 0x7f11011c;

    public static int rate_us = 0x7f11011f;

    public static int recent_searches = 0x7f110120;

    public static int search = 0x7f110128;

    public static int search_hint = 0x7f110129;

    public static int share_app = 0x7f11012f;

    public static int skip = 0x7f110132;

    public static int start_exploring = 0x7f110133;

    public static int theme_mode = 0x7f11013b;

    public static int trending_searches = 0x7f11013e;

    public static int wallpaper_settings = 0x7f11013f;

    private string() {}
  }

  public static final class style {
    public static int Theme_Lumina = 0x7f120235;

    public static int Theme_Lumina_Splash = 0x7f120236;

    private style() {}
  }

  public static final class xml {
    public static int gma_ad_services_config = 0x7f140001;

    private xml() {}
  }
}

package com.drateno.yyb;

public final class R {

  public static final class string {

    public final static int app_name = 0x7F060000;
  } // End of class string

  public static final class xml {

    public final static int yj_ad_conf = 0x7F040000;
  } // End of class xml
} // End of class R

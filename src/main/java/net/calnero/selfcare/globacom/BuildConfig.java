package net.calnero.selfcare.globacom;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "net.calnero.selfcare.globacom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "4.1.5";
  public static final String API_BASE_URL = "https://mobileapp.selfcare.example/InterfaceV2/";
  public static final String APP_NAME = "glocafe";
  public static final String CHANNEL = "1";
  public static final String CHANNEL_NAME = "android";
  public static final String DEVICE_TYPE = "1";
  public static final String OTHER_API_BASE_URL = "https://mobileapp.selfcare.example/";
  public static final String RESEND_OTP_TIME = "120000";
  public static final String VIDEO_API_BASE_URL = "https://mobileapp.selfcare.example/";
}

package com.cylerex.keymanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cylerex.keymanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final byte[] AES_KEY = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  public static final String CIPHER_TYPE = "AES/GCM/NoPadding";
  public static final String CLOUD_VISION_API_KEY = "mlQrdoP2GNXPp0flYKu8AZz3743tIjCI9LPE19iJn2cf0kIuTpg3OLC8elYBoYKvmjpTVTUjtwVKurppUYBJdyh4fJ==";
  public static final String ENCRYPT_NAME = "AES";
  public static final String FLURRY_KEY = "L8ehCViUxcMRHb2DwXA9sJj8PPMNHfUDHGQIINy9vq/cWLNBKclWjX1/+/7JNOB9";
  public static final int PARAMETER_SPEC_LEN = 12;
  public static final String SECURE_RANDOM_NAME = "SHA1PRNG";
  public static final String SERVER_KEY = "8tVOp7hX+RmcLHbzm37vNxBR3QrvlDhS4pusKIHLCdk7AP+4y7TyBg==";
  public static final String SERVER_SECRET = "gXSi5QtR5/nU44HnFFIUJ9ytI+7jLZQsMW8seBzPqMe18ANNqvmeqCXbARwLpmY3dl4l1BxLwhCqFrH+NAihSt==";
  public static final String STRIPE_PUBLISH_KEY = "YOUR_STRIPE_PUBLISH_KEY";
  public static final String YOUTUBE_KEY = "1ZJNfWfdgfTmo69DK02f0qdxZysOSRVnQWFIHPndmDz4/TPqh65VC6S1j21aP/+K+QFbW/XnbVO5W/ogb0sO0Unw8g==";
}

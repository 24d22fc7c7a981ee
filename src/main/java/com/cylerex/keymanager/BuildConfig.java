package com.cylerex.keymanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cylerex.keymanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final byte[] AES_KEY = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  public static final String CIPHER_TYPE = "AES/GCM/NoPadding";
  public static final String CLOUD_VISION_API_KEY = "IXZUFGT7dkY6+OYTJzM4vxmFDAGqR05p7y1br7m+eL1rWZPcEafXC9Uk1ub64mpPLtQa1I8=";
  public static final String ENCRYPT_NAME = "AES";
  public static final String FLURRY_KEY = "chvcFuFtor3w3ip6SbCloEvX20L7kthEEn0i7HAHoiHf+VXjKnOp6E9W8g==";
  public static final int PARAMETER_SPEC_LEN = 12;
  public static final String SECURE_RANDOM_NAME = "SHA1PRNG";
  public static final String SERVER_KEY = "M6OApTZVKjfE0RoxNBe5FKEek2qM5Dpe26sen0PcSoKpQeCGzmNdAaPuQA==";
  public static final String SERVER_SECRET = "oqttyupUzsbF6eFeGsMQHTc2QV44bPdTukZryKO4zRvTqsYTchKuvxzh8DZ6EA==";
  public static final String STRIPE_PUBLISH_KEY = "YOUR_STRIPE_PUBLISH_KEY";
  public static final String YOUTUBE_KEY = "1So/3LZZzIjUKFjiSfYxfmHokgC9VFuDbuWFKkn53sfKFIlWsTtB8ohBbQM=";
}

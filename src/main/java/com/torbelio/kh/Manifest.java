package com.torbelio.kh;

public final class Manifest {
  /**
   * Each permission name is prefixed with this class's package, com.torbelio.kh; renaming the
   * package leaves these strings unchanged.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.torbelio.kh.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.torbelio.kh.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.torbelio.kh.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.torbelio.kh.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.torbelio.kh.permission.PUSH_WRITE_PROVIDER";
  }
}

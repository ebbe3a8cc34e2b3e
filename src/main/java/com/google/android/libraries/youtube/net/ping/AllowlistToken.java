package com.google.android.libraries.youtube.net.ping;

/**
 * The private constructor leaves getInstance as the only way to obtain the single shared instance.
 */
public class AllowlistToken {
  private static final AllowlistToken INSTANCE = new AllowlistToken();

  private AllowlistToken() {}

  /** Returns the instance of this class. */
  public static AllowlistToken getInstance() {
    return INSTANCE;
  }
}

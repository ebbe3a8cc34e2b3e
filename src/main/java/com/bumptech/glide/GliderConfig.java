package com.bumptech.glide;

/** The top-level switch for Glider integration. */
public final class GliderConfig {
  /** Whether Glider integration is enabled. */
  public static final boolean GLIDER_ENABLED = false;

  /** Do not instantiate this class. */
  private GliderConfig() {}
}

package com.google.android.libraries.youtube.innertube.model.media;

import unnamed.FieldlessMessage;

/**
 * The threshold config message of the player config (PlayerConfigModel.getThresholdFraction). Not
 * unnamed.ThresholdConfig, the backoff policy, which is another class of the same simple name.
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class ThresholdConfig extends FieldlessMessage {
  public static final ThresholdConfig DEFAULT_INSTANCE;

  /** Presence bits; bit 0x800 marks overrideFraction as set. Not on the wire: number unknown. */
  public int bitField0_;
  /** Not on the wire: number unknown. */
  public float defaultFraction;
  /** Not on the wire: number unknown. */
  public float overrideFraction;

  static {
    final ThresholdConfig defaultInstance = new ThresholdConfig();
    registerDefaultInstance(ThresholdConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ThresholdConfig() {
  }

  @Override
  protected ThresholdConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ThresholdConfig newInstance() {
    return new ThresholdConfig();
  }
}

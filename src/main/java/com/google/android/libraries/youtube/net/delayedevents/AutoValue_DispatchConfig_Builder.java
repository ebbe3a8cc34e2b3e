/*
 * Collects twelve dispatch configuration values and builds a config from them only when every one
 * has been supplied. The ten primitive properties are tracked by bits in setFlags, one per setter,
 * while the two TierLimits properties count as set when non-null. Building from an existing config
 * copies all values and marks all ten bits, so such a builder can be built at once or edited
 * first.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.TierLimits;

final class AutoValue_DispatchConfig_Builder
  extends DispatchConfig.Builder
{
  private int maxDispatchEarlyMs;
  private TierLimits maxDispatchSize;
  private int maxDispatchesInFlight;
  private long maxEventAgeMs;
  private TierLimits maxEventCount;
  private int maxOldDispatchesInFlight;
  private int maxPackingFactorSkipCount;
  private int maxResponseTimeoutMs;
  private int maxRetryCount;
  private int maxTierIndex;
  private int minEventCount;
  private int minPackingFactorSkipSize;
  /**
   * Bits 0x1 through 0x200 each record one primitive setter call; 1023 means all ten are set.
   */
  private short setFlags;
  
  public AutoValue_DispatchConfig_Builder() {}
  
  public AutoValue_DispatchConfig_Builder(DispatchConfig config)
  {
    maxDispatchesInFlight = config.maxDispatchesInFlight();
    maxOldDispatchesInFlight = config.maxOldDispatchesInFlight();
    maxEventCount = config.maxEventCount();
    maxDispatchSize = config.maxDispatchSize();
    maxTierIndex = config.maxTierIndex();
    minEventCount = config.minEventCount();
    minPackingFactorSkipSize = config.minPackingFactorSkipSize();
    maxPackingFactorSkipCount = config.maxPackingFactorSkipCount();
    maxDispatchEarlyMs = config.maxDispatchEarlyMs();
    maxRetryCount = config.maxRetryCount();
    maxResponseTimeoutMs = config.maxResponseTimeoutMs();
    maxEventAgeMs = config.maxEventAgeMs();
    // 1023 is 0x3FF, the ten primitive bits together, since every value came from a complete
    // config.
    setFlags = ((short)1023);
  }
  
  public DispatchConfig autoBuild()
  {
    // Success needs all ten bits plus both non-null limits; otherwise each missing name is
    // appended in a fixed order. For example, if only maxTierIndex and maxRetryCount were never
    // called, setFlags is 1023 - 4 - 128 = 891 and the message reads "Missing required properties:
    // maxTierIndex maxRetryCount".
    if ((setFlags == 1023) && (maxEventCount != null) && (maxDispatchSize != null)) {
      return new AutoValue_DispatchConfig(maxDispatchesInFlight, maxOldDispatchesInFlight, maxEventCount, maxDispatchSize, maxTierIndex, minEventCount, minPackingFactorSkipSize, maxPackingFactorSkipCount, maxDispatchEarlyMs, maxRetryCount, maxResponseTimeoutMs, maxEventAgeMs);
    }
    StringBuilder missing = new StringBuilder();
    if ((setFlags & 0x1) == 0) {
      missing.append(" maxDispatchesInFlight");
    }
    if ((setFlags & 0x2) == 0) {
      missing.append(" maxOldDispatchesInFlight");
    }
    if (maxEventCount == null) {
      missing.append(" maxEventCount");
    }
    if (maxDispatchSize == null) {
      missing.append(" maxDispatchSize");
    }
    if ((setFlags & 0x4) == 0) {
      missing.append(" maxTierIndex");
    }
    if ((setFlags & 0x8) == 0) {
      missing.append(" minEventCount");
    }
    if ((setFlags & 0x10) == 0) {
      missing.append(" minPackingFactorSkipSize");
    }
    if ((setFlags & 0x20) == 0) {
      missing.append(" maxPackingFactorSkipCount");
    }
    if ((setFlags & 0x40) == 0) {
      missing.append(" maxDispatchEarlyMs");
    }
    if ((setFlags & 0x80) == 0) {
      missing.append(" maxRetryCount");
    }
    if ((setFlags & 0x100) == 0) {
      missing.append(" maxResponseTimeoutMs");
    }
    if ((setFlags & 0x200) == 0) {
      missing.append(" maxEventAgeMs");
    }
    String message = String.valueOf(missing.toString());
    if (message.length() != 0) {
      message = "Missing required properties:".concat(message);
    } else {
      message = new String("Missing required properties:");
    }
    // A builder with a missing property never yields a config with default values; it fails with
    // IllegalStateException.
    throw new IllegalStateException(message);
  }
  
  public DispatchConfig.Builder maxDispatchEarlyMs(int maxDispatchEarlyMs)
  {
    this.maxDispatchEarlyMs = maxDispatchEarlyMs;
    // Calling a setter again overwrites the value and leaves the bit set, so the order of setter
    // calls does not matter.
    setFlags = ((short)(setFlags | 0x40));
    return this;
  }
  
  public DispatchConfig.Builder maxDispatchSize(TierLimits maxDispatchSize)
  {
    // Null is rejected here with NullPointerException, so the null checks in autoBuild trip only
    // when this setter was never called; no flag bit is used.
    if (maxDispatchSize == null) {
      throw new NullPointerException("Null maxDispatchSize");
    }
    this.maxDispatchSize = maxDispatchSize;
    return this;
  }
  
  public DispatchConfig.Builder maxDispatchesInFlight(int maxDispatchesInFlight)
  {
    this.maxDispatchesInFlight = maxDispatchesInFlight;
    // Bit 0x1 is the first name autoBuild reports when absent.
    setFlags = ((short)(setFlags | 0x1));
    return this;
  }
  
  public DispatchConfig.Builder maxEventAgeMs(long maxEventAgeMs)
  {
    this.maxEventAgeMs = maxEventAgeMs;
    // maxEventAgeMs is the only long property and uses the highest bit, 0x200.
    setFlags = ((short)(setFlags | 0x200));
    return this;
  }
  
  public DispatchConfig.Builder maxEventCount(TierLimits maxEventCount)
  {
    // Same rule as maxDispatchSize: no flag bit, presence is the non-null field.
    if (maxEventCount == null) {
      throw new NullPointerException("Null maxEventCount");
    }
    this.maxEventCount = maxEventCount;
    return this;
  }
  
  public DispatchConfig.Builder maxOldDispatchesInFlight(int maxOldDispatchesInFlight)
  {
    this.maxOldDispatchesInFlight = maxOldDispatchesInFlight;
    setFlags = ((short)(setFlags | 0x2));
    return this;
  }
  
  public DispatchConfig.Builder maxPackingFactorSkipCount(int maxPackingFactorSkipCount)
  {
    this.maxPackingFactorSkipCount = maxPackingFactorSkipCount;
    setFlags = ((short)(setFlags | 0x20));
    return this;
  }
  
  public DispatchConfig.Builder maxResponseTimeoutMs(int maxResponseTimeoutMs)
  {
    this.maxResponseTimeoutMs = maxResponseTimeoutMs;
    setFlags = ((short)(setFlags | 0x100));
    return this;
  }
  
  public DispatchConfig.Builder maxRetryCount(int maxRetryCount)
  {
    this.maxRetryCount = maxRetryCount;
    setFlags = ((short)(setFlags | 0x80));
    return this;
  }
  
  public DispatchConfig.Builder maxTierIndex(int maxTierIndex)
  {
    this.maxTierIndex = maxTierIndex;
    setFlags = ((short)(setFlags | 0x4));
    return this;
  }
  
  public DispatchConfig.Builder minEventCount(int minEventCount)
  {
    this.minEventCount = minEventCount;
    setFlags = ((short)(setFlags | 0x8));
    return this;
  }
  
  public DispatchConfig.Builder minPackingFactorSkipSize(int minPackingFactorSkipSize)
  {
    this.minPackingFactorSkipSize = minPackingFactorSkipSize;
    setFlags = ((short)(setFlags | 0x10));
    return this;
  }
}

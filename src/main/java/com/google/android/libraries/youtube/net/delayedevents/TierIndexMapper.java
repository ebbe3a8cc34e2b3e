package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.concurrent.TimeUnit;

import unnamed.DelayedEventTier;
import unnamed.DispatchPolicy;
import unnamed.TierScheduleConfig;

/**
 * Maps DelayedEventTiers to int indices.
 *
 * <p> Instances of this class generate indices AND cache the dispatch settings of the delayed
 * events system associated with these indices.
 */
public class TierIndexMapper {
  // The max allowable dispatch time is one day
  private static final long MAX_DISPATCH_SEC = 24*60*60;

  // This represents a bitmask that if the bit at a specific index is set, the tierIndex
  // represented by that index dispatches until empty
  private final long untilEmptyMask;
  // array of dispatch frequencies for every tier
  private final int[] dispatchFrequenciesMs;

  /**
   * Index order is 0 immediate, 1 fast, 2 dispatch-to-empty, 3 default, for both the mask bits and
   * the frequency array. calcTierEnum and calcTierIndex must keep that order. Only the default
   * tier is not until-empty by default.
   */
  public TierIndexMapper(NetDelayedEventConfig cfg) {
    untilEmptyMask =
        setBit(cfg.getDefaultTierScheduleConfig(), false, 3)
            | setBit(cfg.getDispatchToEmptyTierScheduleConfig(), true, 2)
            | setBit(cfg.getFastTierScheduleConfig(), true, 1)
            | setBit(cfg.getImmediateTierScheduleConfig(), true, 0);
    dispatchFrequenciesMs = new int[] {
        calcDispatchFrequency(cfg.getImmediateTierScheduleConfig()),
        calcDispatchFrequency(cfg.getFastTierScheduleConfig()),
        calcDispatchFrequency(cfg.getDispatchToEmptyTierScheduleConfig()),
        calcDispatchFrequency(cfg.getDefaultTierScheduleConfig())};
  }

  // Method to calculate dispatch frequency for a tier, after clamping to a safe maximum
  static int calcDispatchFrequency(TierScheduleConfig tier) {
    long maxDispatchFrequency = MAX_DISPATCH_SEC;
    long dispatchFrequency = tier.frequencySeconds;
    // Clamps to 0 through 86400 seconds before converting. The largest result, 86,400,000 ms, fits
    // in an int. For example, 100000 s gives 86,400,000 and -5 s gives 0.
    return (int) TimeUnit.SECONDS.toMillis(
        Math.max(0, Math.min(dispatchFrequency, maxDispatchFrequency)));
  }

  // Returns the bit at //index// if this tier should dispatch until empty, otherwise 0.
  static long setBit(TierScheduleConfig tierInfo, boolean defaultToUntilEmpty, int index) {
    DispatchPolicy dp;
    // Policy codes are 1 at-most-one-batch, 2 until-empty and 0 unspecified; any other value is
    // treated as unspecified.
    switch (tierInfo.dispatchPolicy) {
      case 1:
        dp = DispatchPolicy.DISPATCH_POLICY_AT_MOST_ONE_BATCH;
        break;
      case 2:
        dp = DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
        break;
      case 0:
        dp = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
        break;
      default:
        dp = null;
        break;
    }
    if (dp == null) {
      dp = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
    }
    // An explicit until-empty policy sets the bit whatever the flags hold.
    if (dp == DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY) {
      return 1L << index;
    }
    int scfFlags = tierInfo.flags;
    // With flag bit 4 set, an explicit at-most-one-batch policy clears the bit. Without it, that
    // policy is ignored and the tier default below applies.
    if ((scfFlags & 4) != 0) {
      switch (tierInfo.dispatchPolicy) {
        case 1:
          dp = DispatchPolicy.DISPATCH_POLICY_AT_MOST_ONE_BATCH;
          break;
        case 2:
          dp = DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
          break;
        case 0:
          dp = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
          break;
        default:
          dp = null;
          break;
      }
      if (dp == null) {
        dp = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
      }
      if (dp != DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED) {
        return 0;
      }
    }
    return defaultToUntilEmpty ? 1L << index : 0;
  }

  int getTierCount() {
    return 4;
  }

  /**
   * Any index other than 0, 1 or 2 maps to the default tier.
   */
  DelayedEventTier calcTierEnum(int index) {
    switch (index) {
      case 0:
        return DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE;
      case 1:
        return DelayedEventTier.DELAYED_EVENT_TIER_FAST;
      case 2:
        return DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY;
      default:
        return DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
    }
  }

  /**
   * Only bits 0 to 3 are ever set. Java masks the shift to six bits, so index 64 tests bit 0.
   */
  public boolean untilEmpty(int index) {
    return (untilEmptyMask & (1L << index)) != 0;
  }

  /**
   * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
   */
  public int getDispatchFrequencyMs(int index) {
    return dispatchFrequenciesMs[index];
  }

  public int calcTierIndex(DelayedEventTier delayedEventTier) {
    // Depends on the declaration order of DelayedEventTier, so reordering that enum changes the
    // mapping. Unlisted ordinals fall to index 3.
    switch (delayedEventTier.ordinal()) {
      case 2:
        return 2;
      case 3:
        return 1;
      case 4:
        return 0;
      default:
        return 3;
    }
  }
}

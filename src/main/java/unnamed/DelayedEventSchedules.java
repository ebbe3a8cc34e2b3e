/*
 * Builds the delayed-event dispatch schedules for four tier slots: 0 immediate, 1 fast, 2
 * dispatch-to-empty and 3 default. The static block makes one fixed list of schedules whose
 * options carry the tier number. Each instance derives per-slot dispatch and backoff frequencies
 * from a NetDelayedEventConfig and clamps them into the config's minimum and maximum. tierIndex
 * and tierFromIndex translate between tiers and slots, so every array and list here is meant to be
 * read through them.
 */
package unnamed;

import java.util.Arrays;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import j$.time.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;

/** Delayed event scheduling policy. */
public final class DelayedEventSchedules {

  /** Schedule used for the default tier. */
  public static final BackoffState defaultSchedule;

  /**
   * Delayed event schedules indexed by {@link #tierIndex}: immediate, fast, dispatch-to-empty and
   * default.
   */
  public static final ImmutableList schedules;

  static {
    int flags = TierSchedule.defaultFlags;
    defaultSchedule =
        new BackoffState(newScheduleOptions(DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT), null, 3, 30000, 0L);
    // Slots are filled out of order, default first. The null scan below catches any slot left
    // unset before the list is frozen.
    Object[] tierSchedules = new Object[4];
    tierSchedules[3] = defaultSchedule;
    // Immediate is the only fixed schedule with a frequency of 0. The other three use 30000, the
    // same millisecond unit that the constructor passes from frequencyMs.
    tierSchedules[0] =
        new BackoffState(newScheduleOptions(DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE), null, 0, 0, 0L);
    tierSchedules[1] =
        new BackoffState(newScheduleOptions(DelayedEventTier.DELAYED_EVENT_TIER_FAST), null, 1, 30000, 0L);
    tierSchedules[2] =
        new BackoffState(
            newScheduleOptions(DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY), null, 2, 30000, 0L);
    // Keeps the rule that all four slots are set. A missing assignment fails class initialization
    // and names its index, instead of failing later inside the list copy.
    for (int i = 0; i < 4; i++)
      {
        if (tierSchedules[i] == null)
          {
            throw new NullPointerException("at index " + i);
          }
      }
    schedules = ImmutableList.copyOf(Arrays.copyOf(tierSchedules, 4));
  }

  /** Builds enabled schedule options for {@code tier}. */
  private static ScheduleOptions newScheduleOptions(DelayedEventTier tier)
  {
    ScheduleOptionsBuilder builder =
          (ScheduleOptionsBuilder) ScheduleOptions.defaultInstance.createBuilder();
    // Each copyOnWrite comes before a direct write to builder.instance. This puts the change on
    // the builder's own message rather than on one shared with an already built instance.
    builder.copyOnWrite();
    ScheduleOptions options = (ScheduleOptions) builder.instance;
    // Each value written also sets its matching bit in presentFields: 2 for enabled, 8 for tier
    // and 1 for limit.
    options.presentFields |= 2;
    options.enabled = true;
    builder.copyOnWrite();
    options = (ScheduleOptions) builder.instance;
    options.tier = tier.number;
    options.presentFields |= 8;
    // The built message is reopened with toBuilder to add limit -1, so the result carries enabled,
    // tier and limit together.
    ScheduleOptionsBuilder limitBuilder =
          (ScheduleOptionsBuilder) ((ScheduleOptions) builder.build()).toBuilder();
    limitBuilder.copyOnWrite();
    options = (ScheduleOptions) limitBuilder.instance;
    options.presentFields |= 1;
    options.limit = -1;
    return (ScheduleOptions) limitBuilder.build();
  }

  /**
   * Maps tier ordinals to slots: ordinal 4 goes to 0, 3 to 1 and 2 to 2. Every other ordinal goes
   * to 3, the default slot.
   */
  public static int tierIndex(DelayedEventTier tier)
  {
    int ordinal = tier.ordinal();
    if (ordinal == 2)
      {
        return 2;
      }
    else if (ordinal == 3)
      {
        return 1;
      }
    else if (ordinal != 4)
      {
        return 3;
      }
    return 0;
  }

  /**
   * Turns a slot back into a tier. Any index outside 0 to 2, negatives included, yields the
   * default tier.
   */
  public static DelayedEventTier tierFromIndex(int index)
  {
    switch (index)
      {
        case 1 : return DelayedEventTier.DELAYED_EVENT_TIER_FAST;
        case 0 : return DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE;
        case 2 : return DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY;
        default : return DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
      }
  }

  /** Frequency in milliseconds used to dispatch events, indexed by {@link #tierIndex}. */
  public final int[] frequencyMs = new int[4];

  /** Backoff frequency in milliseconds, indexed by {@link #tierIndex}. */
  public final int[] backoffFrequencyMs = new int[4];

  /** Schedule for each tier, indexed by {@link #tierIndex}. */
  public final TierSchedule[] tiers = new TierSchedule[4];

  public DelayedEventSchedules(NetDelayedEventConfig config)
  {
    // This local array shadows the static schedules list inside the constructor. It is listed in
    // slot order, so schedules[tier] lines up with frequencyMs, backoffFrequencyMs and tiers.
    TierScheduleConfig[] schedules = {
          config.getImmediateTierScheduleConfig(),
          config.getFastTierScheduleConfig(),
          config.getDispatchToEmptyTierScheduleConfig(),
          config.getDefaultTierScheduleConfig()
    };
    // Shared base options with only enabled set. Each slot copies it through toBuilder, so the
    // loop never changes this message.
    ScheduleOptionsBuilder defaultBuilder =
          (ScheduleOptionsBuilder) ScheduleOptions.defaultInstance.createBuilder();
    defaultBuilder.copyOnWrite();
    ScheduleOptions defaultOptions = (ScheduleOptions) defaultBuilder.instance;
    defaultOptions.presentFields |= 2;
    defaultOptions.enabled = true;
    GeneratedMessageLite defaultConfig = (ScheduleOptions) defaultBuilder.build();
    for (int tier = 0; tier < 4; ++tier)
      {
        TierScheduleConfig schedule = schedules[tier];
        DispatchPolicy dispatchPolicy = null;
        int i = schedule.dispatchPolicy;
        if (i != 0)
          {
            if (i == 1)
              {
                dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_AT_MOST_ONE_BATCH;
              }
            else if (i == 2)
              {
                dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
              }
          }
        else
          {
            dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
          }
        if (dispatchPolicy == null)
          {
            dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
          }
        int batchSize = 0;
        if (dispatchPolicy != DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY)
          {
            batchSize = schedules[tier].batchSize;
          }
        // Both frequencies are converted from seconds to milliseconds and clamped. For example,
        // with a range of 10000 to 60000, 5 seconds gives 10000 and 120 seconds gives 60000. If
        // the minimum exceeds the maximum, the minimum wins. The long result is then cast to int.
        Duration frequency = Duration.ofSeconds(schedules[tier].frequencySeconds);
        this.frequencyMs[tier] = (int) Math.max(config.minDispatchFrequencyMs(),
                Math.min(frequency.toMillis(), config.maxDispatchFrequencyMs()));
        Duration backoffFrequency = Duration.ofSeconds(schedule.backoffSeconds);
        this.backoffFrequencyMs[tier] = (int) Math.max(config.minDispatchFrequencyMs(),
                Math.min(backoffFrequency.toMillis(), config.maxDispatchFrequencyMs()));
        int flags = TierSchedule.defaultFlags;
        // These options get enabled and limit -1 but, unlike the static schedules, no tier field.
        // The slot index and the clamped dispatch frequency go to BackoffState directly, while
        // backoffFrequencyMs stays only in its array.
        ScheduleOptionsBuilder tierBuilder = (ScheduleOptionsBuilder) defaultConfig.toBuilder();
        tierBuilder.copyOnWrite();
        ScheduleOptions tierOptions = (ScheduleOptions) tierBuilder.instance;
        tierOptions.presentFields |= 1;
        tierOptions.limit = -1;
        this.tiers[tier] = new BackoffState(
                (ScheduleOptions) tierBuilder.build(), null, tier, this.frequencyMs[tier], 0L);
      }
  }
}

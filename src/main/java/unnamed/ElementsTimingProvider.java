/*
 * Reads four experiment flags and packs them into an ElementsTimingConfig, together with a
 * platform implementation and a new Random. Each flag follows the same path: the provider's
 * FlagValues gives a snapshot, and its experiment config (the default when null) is searched by a
 * fixed long key. A value is taken only when the flag exists with valueCase 2; every other case
 * yields 0. The first three values become Duration.ofDays, while the fourth stays a raw long.
 * Every get() re-reads the flags, so the result reflects the snapshot current at that moment.
 */
package unnamed;

import j$.time.Duration;

import java.util.Map;
import java.util.Random;

import kotlin.internal.PlatformImplementations;

public final class ElementsTimingProvider implements Provider2 {

  private final InjectProvider firstIntervalProvider;
  private final InjectProvider secondIntervalProvider;
  private final InjectProvider thirdIntervalProvider;
  private final InjectProvider limitProvider;

  /**
   * Providers are stored in argument order: the first three feed the day-based durations, and the
   * fourth feeds the raw long limit.
   */
  public ElementsTimingProvider(InjectProvider patchIntervalBeatsProvider,
                                InjectProvider patchIntervalUiThreadMsProvider,
                                InjectProvider pendingLimitProvider,
                                InjectProvider cbmPatchTimeLimitMsProvider) {
    this.firstIntervalProvider = patchIntervalBeatsProvider;
    this.secondIntervalProvider = patchIntervalUiThreadMsProvider;
    this.thirdIntervalProvider = pendingLimitProvider;
    this.limitProvider = cbmPatchTimeLimitMsProvider;
  }

  @Override
  public final ElementsTimingConfig get() {
    // The provider must be a DurationDaysProvider45727672 that wraps a FlagValuesProvider, or the
    // cast fails.
    FlagValues firstFlags = ((FlagValuesProvider) ((DurationDaysProvider45727672) this.firstIntervalProvider).flagValuesSupplier).get();
    int firstSampleIndex = firstFlags.startOffset;
    int themeState = ThemeSupport.VERSION;
    if (firstSampleIndex + 41 >= 0) {
      boolean sampled = Flags.state.loaded;
    }
    FlagLoadState componentType = Flags.state;
    boolean sampled = componentType.loaded;
    ConfigSource firstSnapshot = firstFlags.snapshot;
    ExperimentFlag limitFlag = null;
    long cbmPatchTimeLimitMs = 0L;
    long patchIntervalBeats;
    // A null snapshot means no flag data, so the interval stays at 0 days. Example: key 45727672
    // present with valueCase 2 and value 3 gives Duration.ofDays(3); the same key present with any
    // other valueCase gives zero.
    if (firstSnapshot != null) {
      patchIntervalBeats = 0;
      ExperimentConfig experimentConfig = firstSnapshot.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map experiments = experimentConfig.flags;
      ExperimentFlag patchIntervalBeats44 = (ExperimentFlag) experiments.get(45727672L);
      if (patchIntervalBeats44 == null) {
        patchIntervalBeats44 = null;
      }
      if (patchIntervalBeats44 != null && patchIntervalBeats44.valueCase == 2) {
        patchIntervalBeats = (Long) patchIntervalBeats44.value;
      }
    } else {
      patchIntervalBeats = 0;
    }
    // Duration.ofDays multiplies by the seconds in a day with overflow checks, so a flag value
    // above about 1.07e14 days throws ArithmeticException instead of wrapping.
    Duration firstInterval = Duration.ofDays(patchIntervalBeats);
    firstInterval.getClass();

    // Second interval: the same lookup under key 45729648, through a DurationDaysProvider45729648.
    FlagValues interval = ((FlagValuesProvider) ((DurationDaysProvider45729648) this.secondIntervalProvider).flagValuesSupplier).get();
    if (interval.startOffset + 42 >= 0) {
      boolean sampled2 = componentType.loaded;
    }
    boolean sampled2 = componentType.loaded;
    ConfigSource secondSnapshot = interval.snapshot;
    long result2;
    if (secondSnapshot != null) {
      result2 = 0;
      ExperimentConfig experimentConfig2 = secondSnapshot.getConfig().experimentConfig;
      if (experimentConfig2 == null) {
        experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map experiments2 = experimentConfig2.flags;
      ExperimentFlag secondFlag = (ExperimentFlag) experiments2.get(45729648L);
      if (secondFlag == null) {
        secondFlag = null;
      }
      if (secondFlag != null && secondFlag.valueCase == 2) {
        result2 = (Long) secondFlag.value;
      }
    } else {
      result2 = 0;
    }
    Duration l2 = Duration.ofDays(result2);
    l2.getClass();

    // Third interval, under key 45731848, also converted to days.
    FlagValues value = ((FlagValuesProvider) ((DurationDaysProvider45731848) this.thirdIntervalProvider).flagValuesSupplier).get();
    if (value.startOffset + 43 >= 0) {
      boolean sampled3 = componentType.loaded;
    }
    boolean sampled3 = componentType.loaded;
    ConfigSource thirdSnapshot = value.snapshot;
    long result3;
    if (thirdSnapshot != null) {
      result3 = 0;
      ExperimentConfig config6 = thirdSnapshot.getConfig().experimentConfig;
      if (config6 == null) {
        config6 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map experiments6 = config6.flags;
      ExperimentFlag thirdFlag = (ExperimentFlag) experiments6.get(45731848L);
      if (thirdFlag == null) {
        thirdFlag = null;
      }
      if (thirdFlag != null && thirdFlag.valueCase == 2) {
        result3 = (Long) thirdFlag.value;
      }
    } else {
      result3 = 0;
    }
    Duration l3 = Duration.ofDays(result3);
    l3.getClass();

    // The fourth flag, under key 45731849, is not converted: its long passes through unchanged,
    // and it stays 0 when the snapshot or the flag is missing.
    FlagValues interval2 = ((FlagValuesProvider) ((LongFlagProvider45731849) this.limitProvider).flagValuesSupplier).get();
    if (interval2.startOffset + 44 >= 0) {
      boolean sampled4 = componentType.loaded;
    }
    boolean sampled4 = componentType.loaded;
    ConfigSource fourthSnapshot = interval2.snapshot;
    if (fourthSnapshot != null) {
      ExperimentConfig experimentConfig4 = fourthSnapshot.getConfig().experimentConfig;
      if (experimentConfig4 == null) {
        experimentConfig4 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map experiments4 = experimentConfig4.flags;
      ExperimentFlag patchInterval = (ExperimentFlag) experiments4.get(45731849L);
      if (patchInterval != null) {
        limitFlag = patchInterval;
      }
      if (limitFlag != null && limitFlag.valueCase == 2) {
        cbmPatchTimeLimitMs = (Long) limitFlag.value;
      }
    }
    Long.valueOf(cbmPatchTimeLimitMs).getClass();

    // A new Random is created on every get(), so the built configs do not share a generator.
    PlatformImplementations theme = ThemeSupport.createImplementation();
    Random random = new Random();
    return new ElementsTimingConfig(firstInterval, l2, l3, cbmPatchTimeLimitMs, theme, random);
  }
}

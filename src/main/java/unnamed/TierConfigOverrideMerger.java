/*
 * Overlays per-tier override items onto the tier-indexed limit arrays of a
 * DelayedEventConfigBuilder. Each hook requires its field to be set already, throwing
 * IllegalStateException otherwise, then builds a new array from those defaults in which an item
 * that passes the field's filter replaces the entry at its tier's index. Items apply in iteration
 * order, so the last one for a tier wins.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public final class TierConfigOverrideMerger extends ConfigOverrideMerger {
   /**
    * Holds no state, so this one instance can serve every merge.
    */
   public static final TierConfigOverrideMerger INSTANCE = new TierConfigOverrideMerger();

   /**
    * defaults.toArray gives a fresh int[], so the passed ImmutableIntArray is left unchanged; e.g.
    * defaults [10, 20, 30] with items at index 1 valued 5 then 7, plus one at index 3, yield [10,
    * 7, 30].
    */
   private static final ImmutableIntArray applyTierLimits(ItemIterableContainer items, ImmutableIntArray defaults, Predicate presenceCheck, ToIntFunction fieldGetter) {
      int[] values = defaults.toArray();

      for (ItemRecord item : items.items) {
         // A tier number with no enum constant counts as UNSPECIFIED, so it writes that tier's
         // slot instead of being dropped.
         DelayedEventTier tier = DelayedEventTier.forNumber(item.tier);
         if (tier == null) {
            tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
         }
         int index = DelayedEventSchedules.tierIndex(tier);
         // An index at or past the defaults' length is skipped before the filter runs; an item the
         // filter rejects keeps the current value.
         if (index < values.length && presenceCheck.test(item)) {
            values[index] = fieldGetter.applyAsInt(item);
         }
      }

      // An empty result shares the empty instance.
      return ImmutableIntArray.copyOf(values);
   }

   /**
    * This hook fills maxDispatchSize; likewise copyOptions fills maxEventCount, copyFlags
    * maxRetryCount, copyTimings maxRetryDelaySec and copyLimits minRetryDelaySec.
    */
   @Override
   public final void copyExtras(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      ImmutableIntArray defaults = builder.maxDispatchSize;
      if (defaults == null) {
         throw new IllegalStateException("Property \"maxDispatchSize\" has not been set");
      } else {
         builder.maxDispatchSize = applyTierLimits(overrides, defaults, new MaxDispatchSizeFilter(), new ItemEGetter());
      }
   }

   @Override
   public final void copyOptions(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      ImmutableIntArray defaults = builder.maxEventCount;
      if (defaults == null) {
         throw new IllegalStateException("Property \"maxEventCount\" has not been set");
      } else {
         builder.maxEventCount = applyTierLimits(overrides, defaults, new Flag0x2Filter(), new MaxEventCountGetter());
      }
   }

   @Override
   public final void copyFlags(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      ImmutableIntArray defaults = builder.maxRetryCount;
      if (defaults == null) {
         throw new IllegalStateException("Property \"maxRetryCount\" has not been set");
      } else {
         builder.maxRetryCount = applyTierLimits(overrides, defaults, new Flag0x8Filter(), new ItemFGetter());
      }
   }

   @Override
   public final void copyTimings(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      ImmutableIntArray defaults = builder.maxRetryDelaySec;
      if (defaults == null) {
         throw new IllegalStateException("Property \"maxRetryDelaySec\" has not been set");
      } else {
         builder.maxRetryDelaySec = applyTierLimits(overrides, defaults, new MaxRetryDelayFilter(), new ItemGGetter());
      }
   }

   @Override
   public final void copyLimits(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      ImmutableIntArray defaults = builder.minRetryDelaySec;
      if (defaults == null) {
         throw new IllegalStateException("Property \"minRetryDelaySec\" has not been set");
      } else {
         builder.minRetryDelaySec = applyTierLimits(overrides, defaults, new Flag0x20Filter(), new ItemHGetter());
      }
   }

   /**
    * Same merge for the double table retryDelayScalingFactor, done inline with presenceBits bit 6
    * as the filter and item.value as the new entry.
    */
   @Override
   public final void copyNames(ItemIterableContainer overrides, ConfigBuilder target) {
      DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder)target;
      DoubleTable4 defaults = builder.retryDelayScalingFactor;
      if (defaults == null) {
         throw new IllegalStateException("Property \"retryDelayScalingFactor\" has not been set");
      } else {
         // Only the first size entries are copied, so backing array space past the table's size is
         // neither read nor kept.
         double[] values = Arrays.copyOfRange(defaults.values, 0, defaults.size);

         for (ItemRecord item : overrides.items) {
            DelayedEventTier tier = DelayedEventTier.forNumber(item.tier);
            if (tier == null) {
               tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
            }
            int index = DelayedEventSchedules.tierIndex(tier);
            if (index < values.length && (item.presenceBits & 64) != 0) {
               values[index] = item.value;
            }
         }

         // Items never change the length, so an empty default gives DoubleTable4.EMPTY; otherwise
         // a copy of exactly that length backs the new table.
         if (values.length == 0) {
            builder.retryDelayScalingFactor = DoubleTable4.EMPTY;
         } else {
            double[] trimmed = Arrays.copyOf(values, values.length);
            builder.retryDelayScalingFactor = new DoubleTable4(trimmed, trimmed.length);
         }
      }
   }

   /**
    * Every hook casts its target to DelayedEventConfigBuilder, so a target of another
    * ConfigBuilder type would fail with ClassCastException; this supplies that type from
    * createDefaults.
    */
   @Override
   public final ConfigBuilder newBuilder() {
      return DelayedEventConfigBuilder.createDefaults();
   }
}

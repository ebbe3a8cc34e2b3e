/*
 * Immutable constraints for picking media formats: two dimension ranges, a stream key, a
 * direct-preference flag and figures that feed a cache key. withDimension derives a copy with a
 * fixed minimum range. toCacheKey buckets the duration and combines it with lastMediaQuality and
 * direction into a string. Equality looks only at the two ranges, streamKey and preferDirect.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.common.collect.ImmutableSet;

import j$.util.Objects;

public final class FormatConstraints {
   public final FormatRange minDimension;
   public final FormatRange maxDimension;
   public final boolean preferDirect;
   public final String streamKey;
   public final int lastMediaQuality;
   public final int direction;
   public final long durationMs;
   public final int maxHeight;
   public final int flags;
   public final ViewportSize options;
   public static final FormatRange DIM_3_2 = new FormatRange(3, 2, 0, ImmutableSet.of());
   public static final FormatRange DIM_3_1 = new FormatRange(3, 1, 0, ImmutableSet.of());
   public static final FormatRange DIM_4_2 = new FormatRange(4, 2, 0, ImmutableSet.of());
   public static final FormatRange DIM_4_1 = new FormatRange(4, 1, 0, ImmutableSet.of());
   public static final FormatRange DIM_2160 = new FormatRange(2160, 144, 0, ImmutableSet.of());
   public static final FormatRange DIM_4320 = new FormatRange(4320, 144, 0, ImmutableSet.of());

   public FormatConstraints(FormatRange minDimension, FormatRange maxDimension, boolean preferDirect, String streamKey, int lastMediaQuality, int direction, long durationMs, int maxHeight, int flags, ViewportSize options) {
      // The range null checks run only when DebugFlags.debugEnabled is set; otherwise nulls are
      // stored as given.
      if(DebugFlags.debugEnabled) {
         minDimension.getClass();
      }

      this.minDimension = minDimension;
      if(DebugFlags.debugEnabled) {
         maxDimension.getClass();
      }

      this.maxDimension = maxDimension;
      this.preferDirect = preferDirect;
      this.streamKey = streamKey;
      this.lastMediaQuality = lastMediaQuality;
      this.direction = direction;
      this.durationMs = durationMs;
      this.maxHeight = maxHeight;
      this.flags = flags;
      this.options = options;
   }

   /**
    * The copy pins the minimum range to the given dimension with third argument 2. It keeps every
    * other field but sets options to null.
    */
   public final FormatConstraints withDimension(int dimension) {
      return new FormatConstraints(new FormatRange(dimension, dimension, 2, ImmutableSet.of()), this.maxDimension, this.preferDirect, this.streamKey, this.lastMediaQuality, this.direction, this.durationMs, this.maxHeight, this.flags, null);
   }

   public final String toCacheKey() {
      String key;
      // Either -1 sentinel makes the key "none", as for the constraints inside
      // FormatSelectionResult.EMPTY.
      if(this.lastMediaQuality == -1) {
         key = "none";
      } else if(this.durationMs == -1L) {
         key = "none";
      } else {
         int direction = this.direction;
         long duration = this.durationMs;
         // 0.47000362924573563 equals ln 1.6, so whole seconds are rounded to the nearest power of
         // 1.6 in log space. For example, 60,000 ms gives ln 60 / ln 1.6 ≈ 8.71, rounded to 9, and
         // 1.6^9 ≈ 68.7 gives bucket 69. Under one second, integer division yields 0, the log is
         // -Infinity and the bucket comes out 0.
         long bucket = Math.round(Math.pow(1.6, Math.round(Math.log(duration / 1000L) / 0.47000362924573563)));
         int lastQuality = this.lastMediaQuality;
         String directionText;
         // For example, bucket 69, quality 3 and direction -2 give "dt.69;lmq.3;dir.none".
         if(direction == -2) {
            directionText = "none";
         } else {
            directionText = String.valueOf(direction);
         }

         StringBuilder builder = new StringBuilder("dt.");
         builder.append(bucket);
         builder.append(";lmq.");
         builder.append(lastQuality);
         builder.append(";dir.");
         builder.append(directionText);
         key = builder.toString();
      }

      return key;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other instanceof FormatConstraints) {
         FormatConstraints that = (FormatConstraints)other;
         // lastMediaQuality, direction, durationMs, maxHeight, flags and options are ignored, so
         // constraints that differ only there compare equal.
         if(Objects.equals(this.minDimension, that.minDimension) && Objects.equals(this.maxDimension, that.maxDimension) && Objects.equals(this.streamKey, that.streamKey) && this.preferDirect == that.preferDirect) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // streamKey is left out of the hash; equal objects still hash alike because it only narrows
      // equality.
      return ((this.minDimension.hashCode()+5363)*31+this.maxDimension.hashCode())*31+(true == this.preferDirect?313:0);
   }
}

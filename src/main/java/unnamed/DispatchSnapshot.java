/*
 * Immutable value holding one view of dispatch state: fresh, stale and retry in-flight limits,
 * unsent and in-flight counts, two behind flags, whether dispatch was attempted, and three
 * millisecond durations. It stores exactly what the constructor receives and offers value equality
 * over all fifteen fields, a hashCode built from the same fields so equal snapshots hash alike,
 * and a toString that lists each field.
 */
package unnamed;

final class DispatchSnapshot extends ValueBase {
   public final boolean attemptedDispatch;
   private final int maxInFlightFresh;
   private final int maxInFlightStale;
   private final int maxInFlightRetry;
   public final int unsentFresh;
   public final int unsentStale;
   private final int unsentRetry;
   private final int inFlightFresh;
   private final int inFlightStale;
   private final int inFlightRetry;
   private final boolean pagesBehind;
   private final boolean retryBehind;
   public final long responseTimeoutMs;
   public final long retryCooldownMs;
   public final long eventsWakeupMs;

   /**
    * Arguments follow field declaration order; none is checked, so any int or long, negatives
    * included, is kept as given.
    */
   public DispatchSnapshot(boolean attemptedDispatch, int maxInFlightFresh, int maxInFlightStale, int maxInFlightRetry, int unsentFresh, int unsentStale, int unsentRetry, int inFlightFresh, int inFlightStale, int inFlightRetry, boolean pagesBehind, boolean retryBehind, long responseTimeoutMs, long retryCooldownMs, long eventsWakeupMs) {
      this.attemptedDispatch = attemptedDispatch;
      this.maxInFlightFresh = maxInFlightFresh;
      this.maxInFlightStale = maxInFlightStale;
      this.maxInFlightRetry = maxInFlightRetry;
      this.unsentFresh = unsentFresh;
      this.unsentStale = unsentStale;
      this.unsentRetry = unsentRetry;
      this.inFlightFresh = inFlightFresh;
      this.inFlightStale = inFlightStale;
      this.inFlightRetry = inFlightRetry;
      this.pagesBehind = pagesBehind;
      this.retryBehind = retryBehind;
      this.responseTimeoutMs = responseTimeoutMs;
      this.retryCooldownMs = retryCooldownMs;
      this.eventsWakeupMs = eventsWakeupMs;
   }

   @Override
   public final boolean equals(Object object) {
      // instanceof is false for null, so equals(null) returns false, and the class being final
      // means no subclass can enter here.
      if (!(object instanceof DispatchSnapshot)) {
         return false;
      } else {
         DispatchSnapshot that = (DispatchSnapshot)object;
         // The three booleans are compared before the numbers; any single differing field makes
         // the result false.
         return this.attemptedDispatch == that.attemptedDispatch
            && this.pagesBehind == that.pagesBehind
            && this.retryBehind == that.retryBehind
            && this.maxInFlightFresh == that.maxInFlightFresh
            && this.maxInFlightStale == that.maxInFlightStale
            && this.maxInFlightRetry == that.maxInFlightRetry
            && this.unsentFresh == that.unsentFresh
            && this.unsentStale == that.unsentStale
            && this.unsentRetry == that.unsentRetry
            && this.inFlightFresh == that.inFlightFresh
            && this.inFlightStale == that.inFlightStale
            && this.inFlightRetry == that.inFlightRetry
            && this.responseTimeoutMs == that.responseTimeoutMs
            && this.retryCooldownMs == that.retryCooldownMs
            && this.eventsWakeupMs == that.eventsWakeupMs;
      }
   }

   @Override
   public final int hashCode() {
      // Booleans use the Boolean.hashCode constants 1231 and 1237, combined with a 31 multiplier
      // in the same field order equals uses. E.g. with every boolean false: 1237, then
      // 1237*31+1237 = 39584, then 39584*31+1237 = 1228341, after which each int adds directly and
      // int overflow simply wraps.
      int h$ = this.attemptedDispatch ? 1231 : 1237;
      h$ = h$ * 31 + (this.pagesBehind ? 1231 : 1237);
      h$ = h$ * 31 + (this.retryBehind ? 1231 : 1237);
      h$ = h$ * 31 + this.maxInFlightFresh;
      h$ = h$ * 31 + this.maxInFlightStale;
      h$ = h$ * 31 + this.maxInFlightRetry;
      h$ = h$ * 31 + this.unsentFresh;
      h$ = h$ * 31 + this.unsentStale;
      h$ = h$ * 31 + this.unsentRetry;
      h$ = h$ * 31 + this.inFlightFresh;
      h$ = h$ * 31 + this.inFlightStale;
      h$ = h$ * 31 + this.inFlightRetry;
      // Each long is folded as Long.hashCode does, xoring its high half into the low half; e.g.
      // 4294967297 (high 1, low 1) contributes 0.
      h$ = h$ * 31 + (int)(this.responseTimeoutMs ^ this.responseTimeoutMs >>> 32);
      h$ = h$ * 31 + (int)(this.retryCooldownMs ^ this.retryCooldownMs >>> 32);
      h$ = h$ * 31 + (int)(this.eventsWakeupMs ^ this.eventsWakeupMs >>> 32);
      return h$;
   }

   @Override
   public final String toString() {
      // The prefix is the literal shown rather than the class name, and fields print in
      // declaration order, unlike the order equals compares them.
      return "aphv["
         + "attemptedDispatch="
         + this.attemptedDispatch
         + ", "
         + "maxInFlightFresh="
         + this.maxInFlightFresh
         + ", "
         + "maxInFlightStale="
         + this.maxInFlightStale
         + ", "
         + "maxInFlightRetry="
         + this.maxInFlightRetry
         + ", "
         + "unsentFresh="
         + this.unsentFresh
         + ", "
         + "unsentStale="
         + this.unsentStale
         + ", "
         + "unsentRetry="
         + this.unsentRetry
         + ", "
         + "inFlightFresh="
         + this.inFlightFresh
         + ", "
         + "inFlightStale="
         + this.inFlightStale
         + ", "
         + "inFlightRetry="
         + this.inFlightRetry
         + ", "
         + "pagesBehind="
         + this.pagesBehind
         + ", "
         + "retryBehind="
         + this.retryBehind
         + ", "
         + "responseTimeoutMs="
         + this.responseTimeoutMs
         + ", "
         + "retryCooldownMs="
         + this.retryCooldownMs
         + ", "
         + "eventsWakeupMs="
         + this.eventsWakeupMs
         + "]";
   }
}

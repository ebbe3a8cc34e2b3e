/*
 * Gives the shared stats builder a no-argument hook for counting attempts; the count lives only in
 * the owner's builder, so all instances on one owner add to the same value.
 */
package unnamed;

/**
 * Each run adds one to the owner's attemptCount2 stat (presence0 bit 3).
 */
public final class IncrementAttemptCount implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementAttemptCount(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      // The sum is taken in long before copyOnWrite, so counting continues past int range.
      long count = ((StatsMessage)builder.instance).attemptCount + 1L;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 8;
      ((StatsMessage)builder.instance).attemptCount = count;
   }
}

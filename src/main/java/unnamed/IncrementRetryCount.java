/*
 * Runnable hook counting retries in the owner's stats builder; all state is there, so runs from
 * any instance on one owner accumulate.
 */
package unnamed;

/**
 * Each run adds one to the owner's retryCount2 stat (presence0 bit 29).
 */
public final class IncrementRetryCount implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementRetryCount(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      // Counted in long and read before copyOnWrite, so the count keeps growing past int range.
      long count = ((StatsMessage)builder.instance).retryCount + 1L;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 536870912;
      ((StatsMessage)builder.instance).retryCount = count;
   }
}

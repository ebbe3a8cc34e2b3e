/*
 * Periodic task that finds the earliest next scheduled time across the selected format streams,
 * stores it as the controller's lastSeekMs and hands a ScheduleCheckTask to the controller's
 * executor. It cancels its own schedule once that time reaches the total duration, or at once when
 * no streams are selected.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.TimeUnit;

public final class MinDurationTask implements Runnable {
   public final ScheduledTaskHolder owner;

   public MinDurationTask(ScheduledTaskHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ScheduledTaskHolder owner = this.owner;
      InterstitialController controller = owner.owner;
      Object lock = controller.lock;
      FormatStreamModel[] formatStreams;
      synchronized(lock) {
         formatStreams = controller.formatStreams;
      }

      // -1 means no result yet, so the first stream's value is taken as is. Example: a position of
      // 1500 ms is queried as 1,500,000 µs; streams answering 2,000,000 and 1,800,000 leave
      // 1,800,000, which is stored below as 1800 ms.
      long nextScheduledTime = -1L;
      if (formatStreams != null) {
         for (int x = 0; x < formatStreams.length; x++) {
            FormatStreamModel stream = formatStreams[x];
            InterstitialController owner1 = owner.owner;
            long positionUs = TimeUnit.MILLISECONDS.toMicros(owner1.positionMs);
            long next = owner1.dispatcher.getNextTimeUs(stream, positionUs);
            if (nextScheduledTime < 0L) {
               nextScheduledTime = next;
            } else {
               nextScheduledTime = Math.min(nextScheduledTime, next);
            }
         }

         owner.owner.lastSeekMs = TimeUnit.MICROSECONDS.toMillis(nextScheduledTime);
         ScheduleCheckTask checkTask = new ScheduleCheckTask(owner);
         owner.owner.executor.execute(checkTask);
         if (owner.owner.lastSeekMs >= owner.owner.totalDurationMs) {
            owner.cancel();
         }
      } else {
         owner.cancel();
      }
   }
}

/*
 * Bundles a context, a notification request and a scheduler in final fields set once by the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class NotificationJob {
  public final Context context;
  public final NotificationRequest request;
  public final Scheduler scheduler;

  public NotificationJob(Context context, NotificationRequest request, Scheduler scheduler) {
    this.context = context;
    this.request = request;
    this.scheduler = scheduler;
  }
}

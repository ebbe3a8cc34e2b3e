/*
 * Exposes a single static NotificationQueueProvider shared by every caller of this module.
 */
package unnamed;

public final class NotificationQueueModule {
  public static final NotificationQueueProvider queueProvider = new NotificationQueueProvider();
}

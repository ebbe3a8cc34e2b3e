/*
 * Returns a new, empty NotificationQueue on every get() call, so no queue is shared through this
 * provider.
 */
package unnamed;

public final class NotificationQueueProvider implements Provider2 {
  @Override
  public final Object get() {
    return new NotificationQueue();
  }
}

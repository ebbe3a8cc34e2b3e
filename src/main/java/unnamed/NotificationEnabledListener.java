/*
 * Receives a Boolean and, only when it differs from the owner's notificationsEnabled, stores it
 * and calls refresh. A repeated value does nothing, and a null value fails on unboxing.
 */
package unnamed;

public final class NotificationEnabledListener implements ValueConsumer {
  public NotificationEnabledListener(LivingRoomNotificationRequestManager owner) {
    this.owner = owner;
  }

  public final LivingRoomNotificationRequestManager owner;

  @Override
  public final void accept(Object entry) {
    Boolean value = (Boolean) entry;
    boolean unboxed = value;
    LivingRoomNotificationRequestManager manager = this.owner;
    if (unboxed != manager.notificationsEnabled) {
      manager.notificationsEnabled = value;
      manager.refresh();
    }
  }
}

/*
 * Pushes Boolean values from the dispatcher stream into the owning revoke manager's
 * notificationHidden field.
 */
package unnamed;

public final class NotificationHiddenConsumer implements ValueConsumer
{
    public final LivingRoomNotificationRevokeManager owner;
    
    public NotificationHiddenConsumer(final LivingRoomNotificationRevokeManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        final Boolean b = (Boolean)o;
        final boolean booleanValue = b;
        final LivingRoomNotificationRevokeManager owner = this.owner;
        // Equal values are ignored, so updateState() runs only on a change, e.g. true after true
        // does nothing; a null value fails when unboxed above.
        if (booleanValue != owner.notificationHidden) {
            owner.notificationHidden = b.booleanValue();
            owner.updateState();
        }
    }
}

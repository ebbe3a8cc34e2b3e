/*
 * StateCallback subtype that adds a no-argument onStateChanged notification.
 */
package unnamed;

public interface LivingRoomNotificationCallback extends StateCallback
{
    void onStateChanged();
}

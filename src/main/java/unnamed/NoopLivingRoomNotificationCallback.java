package unnamed;

/**
 * Implements LivingRoomNotificationCallback with state-change and attach callbacks that do
 * nothing.
 */
public final class NoopLivingRoomNotificationCallback implements LivingRoomNotificationCallback
{
    @Override
    public final void onStateChanged() {
    }
    
    @Override
    public final void onAttached() {
    }
    
    @Override
    public final String getName() {
        throw null;
    }
}

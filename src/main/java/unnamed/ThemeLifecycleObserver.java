package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Maps lifecycle start and stop onto controller start and stop; created, destroyed, shown and
 * hidden are ignored.
 */
public final class ThemeLifecycleObserver
    implements LifecycleObserver
{

    public ThemeLifecycleObserver(ThemeController themecontroller)
    {
        listener = themecontroller;
    }

    @Override
    public final void onCreated(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onDestroyed(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onHidden(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onShown(LifecycleOwner lifecycleowner)
    {
    }

    /**
     * Unlike the other callbacks, this one receives no owner.
     */
    @Override
    public final void onStart()
    {
        listener.start();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleowner)
    {
        listener.stop();
    }

    private final ThemeController listener;
}

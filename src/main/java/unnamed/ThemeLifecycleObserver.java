/*
 * Ties a ThemeController to an androidx lifecycle so the controller only runs while its owner is
 * started. With ThemeSettingsManager, start subscribes and stop disposes, so each start that
 * follows a stop subscribes again.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Maps lifecycle start and stop onto controller start and stop; create, resume, pause and destroy
 * are ignored.
 */
public final class ThemeLifecycleObserver
    implements DefaultLifecycleObserver
{

    public ThemeLifecycleObserver(ThemeController themecontroller)
    {
        listener = themecontroller;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleowner)
    {
        // Called on every lifecycle start, which may happen many times; the controller must
        // tolerate repeated calls.
        listener.start();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleowner)
    {
        listener.stop();
    }

    private final ThemeController listener;
}

package unnamed;

/**
 * Reacts only to onDestroy, by releasing the gate; every other lifecycle event is ignored.
 */
final class DestroyCallbackObserver implements LifecycleWatcher
{
    final VisibilityGate callback;

    public DestroyCallbackObserver(VisibilityGate callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {}
    @Override
    public final void onDestroy(LifecycleHost owner)
    {
        callback.release();
    }
    @Override
    public final void onPause(LifecycleHost owner) {}
    @Override
    public final void onResume(LifecycleHost owner) {}
    @Override
    public final void onStart(LifecycleHost owner) {}
    @Override
    public final void onStop() {}
}

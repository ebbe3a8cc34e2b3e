package unnamed;

/**
 * Lifecycle callbacks of a component: state changes, dispatched events, stop, detach and reset.
 */
public interface ComponentLifecycle {

    void onStateChanged(LifecycleState lifecycleState);

    void onEventDispatched(LifecycleEvent lifecycleEvent);

    void onStop();

    void onDetach();

    void onReset();
}

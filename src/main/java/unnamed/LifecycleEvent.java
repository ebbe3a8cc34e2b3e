/*
 * Application and activity lifecycle stages that a span can be tagged with.
 */
package unnamed;

public enum LifecycleEvent {
    APPLICATION_CREATE,
    ACTIVITY_CREATE,
    ACTIVITY_START,
    ACTIVITY_RESUME,
    ACTIVITY_PAUSE,
    ACTIVITY_STOP,
    ACTIVITY_DESTROY,
    INTENT_TO_ACTIVITY
}

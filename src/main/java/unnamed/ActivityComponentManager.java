package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Creates an activity's component once, from the holder that builds it, and keeps the activity's
 * creation extras for saved-state handles while the activity lives.
 */
public class ActivityComponentManager implements ReadableValueHolder {
    private final ComponentActivity activity;
    private final ReadableValueHolder componentSource;
    /** Gives out the one component of the activity; it is this manager. */
    public final ReadableValueHolder componentHolder = this;
    private volatile Object component;
    private final Object lock = new Object();
    public StateHandleHolder stateHolder;
    public StateHandleHolder activityStateHolder;

    public ActivityComponentManager(ComponentActivity activity, ReadableValueHolder componentSource) {
        this.activity = activity;
        this.componentSource = componentSource;
    }

    @Override
    public final Object getValue() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentSource.getValue();
                }
            }
        }
        return component;
    }

    /** Builds the component now if it does not exist yet. */
    public final void ensureCreated() {
        getValue();
    }

    /** Called from onCreate, once the activity's default creation extras exist. */
    public final void initialize() {
        stateHolder = new StateHandleHolder(activity.getDefaultViewModelCreationExtras());
    }
}

package unnamed;

import androidx.activity.ComponentActivity;

/**
 * HostActivity's component manager: an ActivityComponentManager built from its component source
 * and the two references to the activity that HostActivity.onDestroy clears.
 */
public final class ActivityComponents extends ActivityComponentManager {
    public final ActivityScopeBinder componentSource;
    public final ComponentReference lifecycleReference;
    public final ComponentReference retainedReference;

    public ActivityComponents(ComponentActivity activity, ActivityScopeBinder componentSource,
            ComponentReference lifecycleReference, ComponentReference retainedReference) {
        super(activity, componentSource);
        this.componentSource = componentSource;
        this.lifecycleReference = lifecycleReference;
        this.retainedReference = retainedReference;
    }
}

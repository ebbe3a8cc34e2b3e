package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle-scoped reference of an activity's component manager (HostActivity builds it with
 * the activity as both its lifecycle owner and its target). HostActivity.onDestroy clears the
 * target.
 */
public final class LifecycleComponentReference extends ComponentReference {
    public final LifecycleOwner owner;

    public LifecycleComponentReference(LifecycleOwner owner, Object target) {
        super(target);
        this.owner = owner;
    }
}

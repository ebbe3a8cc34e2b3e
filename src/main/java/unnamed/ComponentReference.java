package unnamed;

/**
 * A reference an activity's component manager holds to the activity (ActivityComponents'
 * lifecycleReference and retainedReference). HostActivity.onDestroy sets target to null, so the
 * components no longer point at the destroyed activity.
 */
public class ComponentReference {
    /** The referenced activity; null once it is destroyed. */
    public Object target;

    public ComponentReference(Object target) {
        this.target = target;
    }
}

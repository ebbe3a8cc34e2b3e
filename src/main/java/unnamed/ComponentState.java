package unnamed;

import com.google.common.base.Optional;

/**
 * The activity's component state, built by ComponentProvider2 from the component registry, the
 * optional activity and the host component, and handed out by the ComponentProvider5 entry point;
 * it gives out the activity-retained view models.
 */
public class ComponentState {
    public final ComponentRegistry registry;
    public final Optional activity;
    public final HostComponent hostComponent;

    /** Stores what ComponentProvider2 passes. */
    public ComponentState(ComponentRegistry registry, Optional activity, HostComponent hostComponent) {
        this.registry = registry;
        this.activity = activity;
        this.hostComponent = hostComponent;
    }
}

package unnamed;

/**
 * The activity's component state, built by ComponentProvider2 from the component registry, the
 * optional activity and the host component, and handed out by the ComponentProvider5 entry point;
 * it gives out the activity-retained view models.
 */
public class ComponentState {
}

package unnamed;

/**
 * Carries the service graph and activity subcomponent. providerSlot and holder stay null until
 * assigned.
 */
public final class ComponentDeps {
    public final ServiceGraph serviceGraph;
    public final ActivitySubComponent activitySubComponent;
    public InjectProvider providerSlot;
    public Holder holder;
    public ComponentDeps(ServiceGraph serviceGraph, ActivitySubComponent activitySubComponent) {
        this.serviceGraph = serviceGraph;
        this.activitySubComponent = activitySubComponent;
    }
}

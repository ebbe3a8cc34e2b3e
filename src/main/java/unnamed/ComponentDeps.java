/*
 * Carries a service graph and activity module, plus a provider slot and holder that callers fill
 * in after construction.
 */
package unnamed;

public final class ComponentDeps {
    public final ServiceGraph serviceGraph;
    public final ActivityModule activitySubComponent;
    public InjectProvider providerSlot;
    public Holder holder;
    public ComponentDeps(ServiceGraph serviceGraph, ActivityModule activitySubComponent) {
        this.serviceGraph = serviceGraph;
        this.activitySubComponent = activitySubComponent;
    }
}

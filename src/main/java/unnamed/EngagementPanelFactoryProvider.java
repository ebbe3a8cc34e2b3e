/*
 * Each get() call returns a new EngagementPanelFactory, never a cached one.
 */
package unnamed;

public final class EngagementPanelFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EngagementPanelFactory();
    }
}

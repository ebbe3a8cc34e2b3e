/*
 * Holds one shared EngagementPanelFactoryProvider, created once when this class is initialized.
 */
package unnamed;

public final class EngagementPanelFactoryModule {
    public static final EngagementPanelFactoryProvider INSTANCE = new EngagementPanelFactoryProvider();
}

/*
 * Defines DEFAULT_VALUE as 0 for the engagement panel code.
 */
package unnamed;

public final class EngagementPanelConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        new FixedIntValueHolder(0);
    }
}

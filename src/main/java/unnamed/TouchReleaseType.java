package unnamed;

/**
 * How a panel drag ended. The order counts: DefaultPanelStateCalculator and VisibilityLogger
 * switch on the ordinal (0 decides by position, 1 keeps the panel, 2 hides it).
 */
public enum TouchReleaseType {
    NO_FLING,
    FLING_UP,
    FLING_DOWN
}

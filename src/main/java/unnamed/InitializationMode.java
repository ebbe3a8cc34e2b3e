package unnamed;

/**
 * How a component is to be initialized, as chosen by flag 45381136 in InitModeProvider45381136:
 * not at all, or manually by its owner.
 */
public enum InitializationMode {
    DISABLE,
    MANUAL_INITIALIZATION
}

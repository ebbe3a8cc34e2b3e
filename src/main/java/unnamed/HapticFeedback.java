package unnamed;

/**
 * A haptic feedback constant with the version code it needs; HapticFeedbackValue holds the values.
 */
public abstract class HapticFeedback {
    public abstract int hapticFeedbackConstant();

    public abstract int versionCode();
}

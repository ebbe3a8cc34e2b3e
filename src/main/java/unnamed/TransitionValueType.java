/*
 * Eight transition value kinds whose declaration order fixes each ordinal, from
 * TRANSITION_VALUE_TYPE_NONE at 0 to TRANSITION_VALUE_TYPE_TRANSFORM at 7.
 */
package unnamed;

// Value types used for transitions
public enum TransitionValueType {
    TRANSITION_VALUE_TYPE_NONE,
    TRANSITION_VALUE_TYPE_X_Y,
    TRANSITION_VALUE_TYPE_WIDTH_HEIGHT,
    TRANSITION_VALUE_TYPE_SCALE,
    TRANSITION_VALUE_TYPE_ALPHA,
    TRANSITION_VALUE_TYPE_ROTATION,
    TRANSITION_VALUE_TYPE_TRANSLATION,
    TRANSITION_VALUE_TYPE_TRANSFORM;
}

/*
 * Lists the eight step kinds, from START through INSERT.
 */
package unnamed;

public enum StepType {
    START,
    NEXT,
    PREVIOUS,
    AUTOPLAY,
    AUTONAV,
    RETRY,
    JUMP,
    INSERT
}

/*
 * Prefetch choices; MutableSequenceParameters.DEFAULT uses NONE.
 */
package unnamed;

public enum PrefetchPolicy {
    NONE,
    NEXT_VIDEO,
    NEXT_AND_PREVIOUS_VIDEO,
    NEXT_TWO_VIDEOS;
}

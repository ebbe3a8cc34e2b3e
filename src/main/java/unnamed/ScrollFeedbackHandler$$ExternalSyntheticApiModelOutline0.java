/*
 * Declares an empty public final class with no members of its own.
 */
package unnamed;

public final class ScrollFeedbackHandler$$ExternalSyntheticApiModelOutline0 {}

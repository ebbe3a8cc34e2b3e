package unnamed;

/**
 * Marks the state object a component creates, copies and hands to its measure and bind steps.
 */
public interface Span2 {
}

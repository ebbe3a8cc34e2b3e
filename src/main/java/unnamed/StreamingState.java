package unnamed;

/**
 * The streaming state a StreamingStateHolder keeps. No caller in the tree reads a member of it,
 * so none is declared here.
 */
public class StreamingState {
}

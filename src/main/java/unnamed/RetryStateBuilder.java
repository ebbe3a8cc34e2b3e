package unnamed;

public final class RetryStateBuilder
extends bdhk implements bdiw {
    public RetryStateBuilder() {
        // Starts from RetryState's shared default instance rather than a new message.
        super(RetryState.DEFAULT_INSTANCE);
    }
}

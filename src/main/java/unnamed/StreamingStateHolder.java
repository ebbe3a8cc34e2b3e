/*
 * Wrapper holding one StreamingState reference that is fixed at construction.
 */
package unnamed;

public final class StreamingStateHolder {
    public final StreamingState state;

    public StreamingStateHolder(StreamingState state) {
        this.state = state;
    }
}

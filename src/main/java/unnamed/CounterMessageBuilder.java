package unnamed;

/**
 * Builder for CounterMessage, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class CounterMessageBuilder extends bdhk
        implements bdiw {
    public CounterMessageBuilder() {
        super(CounterMessage.DEFAULT_INSTANCE);
    }
}

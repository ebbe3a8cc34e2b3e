/*
 * Wraps the PlayerVideo from its holder in a new ValueHolder on every call, passing the value as
 * is, even when null.
 */
package unnamed;

public final class PlayerVideoProvider implements Provider2 {
    private final InjectProvider videoFactory;

    public PlayerVideoProvider(InjectProvider factory) {
        this.videoFactory = factory;
    }

    @Override
    public final Object get() {
        return new ValueHolder((PlayerVideo) ((OptionalHolder2) this.videoFactory).value);
    }
}

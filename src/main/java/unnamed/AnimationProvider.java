/*
 * Creates a new Animator on each get() call and hands it the TimeSource resolved from the injected
 * clock provider.
 */
package unnamed;

public final class AnimationProvider implements Provider2 {
    private final InjectProvider clockProvider;

    public AnimationProvider(InjectProvider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new Animator((TimeSource) this.clockProvider.get());
    }
}

/*
 * Supplies a new ElapsedTimer on every get call, wrapping the object from the clock provider,
 * which must be a Clock3 or the cast throws.
 */
package unnamed;

public final class ElapsedTimerFactory implements Provider2 {

    private final InjectProvider clockProvider;

    public ElapsedTimerFactory(InjectProvider clock) {
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        Object clock = this.clockProvider.get();
        return new ElapsedTimer((Clock3) clock);
    }
}

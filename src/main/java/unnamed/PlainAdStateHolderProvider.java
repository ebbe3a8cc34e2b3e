/*
 * Each get call builds a new AdStateHolder with argument 0; nothing is cached.
 */
package unnamed;

public final class PlainAdStateHolderProvider implements Provider2 {

    @Override
    public final Object get() {
        return new AdStateHolder(0);
    }
}

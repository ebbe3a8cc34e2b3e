/*
 * Supplies a new EmptyConfig, built through the int constructor, on every get call.
 */
package unnamed;

public final class EmptyConfigProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyConfig(0);
    }
}

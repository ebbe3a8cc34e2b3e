/*
 * Supplies a new EmptyListener on each get call, never a shared instance.
 */
package unnamed;

public final class EmptyListenerProvider implements InjectProvider {
    @Override
    public final Object get() {
        return new EmptyListener();
    }
}

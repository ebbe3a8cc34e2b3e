/*
 * Injection provider that returns a new SpoilerPlaceholder on every get call.
 */
package unnamed;

public final class SpoilerPlaceholderFactory implements InjectProvider {
    @Override
    public final Object get() {
        return new SpoilerPlaceholder(0);
    }
}

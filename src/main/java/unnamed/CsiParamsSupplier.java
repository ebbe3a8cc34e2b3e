/*
 * Injection provider that returns a fresh CsiParamsHolder on every get call.
 */
package unnamed;

public final class CsiParamsSupplier implements InjectProvider {
    @Override
    public final Object get() {
        return new CsiParamsHolder(0);
    }
}

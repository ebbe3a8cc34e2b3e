/*
 * A provider that always yields Boolean.TRUE, the same boxed instance each time.
 */
package unnamed;

public final class TrueSupplier implements Provider2 {
    @Override
    public final Object get() {
        Boolean bool = Boolean.TRUE;
        return bool;
    }
}

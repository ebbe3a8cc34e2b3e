/*
 * Provider that returns a new UnpluggedTenxNodeFactory, which has no fields, on every get call.
 */
package unnamed;

public final class TenxNodeFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new UnpluggedTenxNodeFactory();
    }
}

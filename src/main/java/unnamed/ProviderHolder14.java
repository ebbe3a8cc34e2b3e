/*
 * Wraps a DataProviderHolder as the bindings of its own injected type.
 */
package unnamed;

public final class ProviderHolder14 {
    public final DataProviderHolder bindings;

    public ProviderHolder14(DataProviderHolder dataProviderHolder) {
        this.bindings = dataProviderHolder;
    }
}

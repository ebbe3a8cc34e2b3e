/*
 * Wraps the Wasm and gWasm enabled values in OptionalHolder2 and checks them. It then gives the
 * template source and the Wasm wrapper, but not the gWasm one, to a WasmTemplateProviderSupplier.
 * Each input must be a FlagsHolderProvider whose source yields a non-null value, or requireNonNull
 * throws NullPointerException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

import java.util.Objects;

/**
 * Builds the WasmTemplateProvider through MainLooperHolder.mainInstance. At least one of the Wasm or
 * gWasm flags must be true.
 */
public final class WasmTemplateProviderFactory2 implements Provider2 {
    private final InjectProvider wasmEnabledSource;
    private final InjectProvider gwasmEnabledSource;
    private final InjectProvider templateSource;

    public WasmTemplateProviderFactory2(InjectProvider wasmEnabledSource, InjectProvider gwasmEnabledSource, InjectProvider templateSource) {
        this.wasmEnabledSource = wasmEnabledSource;
        this.gwasmEnabledSource = gwasmEnabledSource;
        this.templateSource = templateSource;
    }

    @Override
    public final Object get() {
        Object ob1 = ((FlagsHolderProvider) this.wasmEnabledSource).source.get();
        OptionalHolder2 wrW = new OptionalHolder2(Objects.requireNonNull(ob1));
        ob1 = ((FlagsHolderProvider) this.gwasmEnabledSource).source.get();
        OptionalHolder2 gwrW = new OptionalHolder2(Objects.requireNonNull(ob1));
        int v = ThemeSupport.VERSION;
        // Only the combination of both values false throws. Any other combination continues to
        // build the provider.
        if (!(Boolean) wrW.value && !(Boolean) gwrW.value)
        {
            throw new IllegalStateException ("Creating WasmTemplateProvider when Wasm is disabled");
        }
        InjectProvider templates = this.templateSource;
        // The gWasm value serves only the check above, and the supplier receives just the template
        // source and the Wasm wrapper.
        Object ob = MainLooperHolder.mainInstance.get(new WasmTemplateProviderSupplier(templates, wrW));
        WasmTemplateProvider wTmpPrv = (WasmTemplateProvider) ob;
        // The cast fixes the result type, and getClass throws NullPointerException if mainInstance
        // returned null.
        wTmpPrv.getClass();
        return wTmpPrv;
    }
}

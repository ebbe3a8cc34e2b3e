/*
 * Creates the WasmTemplateEngineDelegate by passing a WasmEngineSupplier, built around the engine
 * type, to MainLooperHolder.instance.get. All three inputs must be FlagsHolderProvider instances
 * whose sources yield non-null values. The engine is refused with IllegalStateException when both
 * the Wasm and gWasm booleans are false.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;

import java.util.Objects;

public final class WasmTemplateEngineProvider implements Provider2 {
    private final InjectProvider wasmEnabledSource;
    private final InjectProvider engineTypeSource;
    private final InjectProvider gwasmEnabledSource;

    public WasmTemplateEngineProvider(InjectProvider wasmEnabledSource, InjectProvider engineTypeSource, InjectProvider gwasmEnabledSource) {
        this.wasmEnabledSource = wasmEnabledSource;
        this.engineTypeSource = engineTypeSource;
        this.gwasmEnabledSource = gwasmEnabledSource;
    }

    @Override
    public final WasmTemplateEngineDelegate get() {
        Object ob1 = ((FlagsHolderProvider) this.wasmEnabledSource).source.get();
        // requireNonNull throws NullPointerException for a null source value before the enabled
        // check is reached.
        OptionalHolder2 wasmEnabledWrap = new OptionalHolder2(Objects.requireNonNull(ob1));
        ob1 = ((FlagsHolderProvider) this.engineTypeSource).source.get();
        OptionalHolder2 engineTypeWrap = new OptionalHolder2(Objects.requireNonNull(ob1));
        ob1 = ((FlagsHolderProvider) this.gwasmEnabledSource).source.get();
        OptionalHolder2 gwasmEnabledWrap = new OptionalHolder2(Objects.requireNonNull(ob1));
        int v = ThemeSupport.VERSION;
        // Either flag alone is enough: true/false and false/true continue, and only false/false
        // throws.
        if (!(Boolean) wasmEnabledWrap.value && !(Boolean) gwasmEnabledWrap.value)
        {
            throw new IllegalStateException("Creating Wasm template engine when Wasm is disabled.");
        }
        WasmTemplateEngineDelegate del = (WasmTemplateEngineDelegate) MainLooperHolder.instance.get(new WasmEngineSupplier(engineTypeWrap));
        // getClass throws NullPointerException if MainLooperHolder.instance returned null.
        del.getClass();
        return del;
    }
}

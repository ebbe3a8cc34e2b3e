/*
 * Creates a Wasm template engine delegate factory for the engine type held in engineTypeSource, a
 * new one on each get.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegateFactory;

public final class WasmEngineSupplier implements ValueSupplier2 {
  public final OptionalHolder2 engineTypeSource;

  public  WasmEngineSupplier(OptionalHolder2 destroyable) {
    this.engineTypeSource = destroyable;
  }

  @Override
  public final Object get() {
    int version = ThemeSupport.VERSION;

    WasmEngineType enginePreDefined = WasmEngineType.GWASM_INTERPRETER;
    enginePreDefined.getClass();

    // engineTypeSource must hold a WasmEngineType.
    WasmEngineType engineType = (WasmEngineType) this.engineTypeSource.value;
    // create receives exactly the held engine type, and its result is returned as is.
    Object wasmDelegateFactory = WasmTemplateEngineDelegateFactory.create(engineType);
    return wasmDelegateFactory;
  }
}

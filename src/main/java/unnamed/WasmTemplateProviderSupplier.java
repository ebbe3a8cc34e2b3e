/*
 * Creates a WasmTemplateProvider from the wasm source provider's value and a Boolean flag,
 * unwrapping a StatusOr result.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.android.libraries.elements.interfaces.WasmTemplateProviderFactory;
import com.youtube.android.libraries.elements.StatusOr;

import javax.inject.Provider;

public final class WasmTemplateProviderSupplier implements ValueSupplier2 {
  public final Provider providerSource;
  public final OptionalHolder2 flagSource;

  public  WasmTemplateProviderSupplier(Provider wasmSourceProvider, OptionalHolder2 flagSource) {
    this.providerSource = wasmSourceProvider;
    this.flagSource = flagSource;
  }

  @Override
  public final Object get() {
    int version = ThemeSupport.VERSION;

    // providerSource must be an InjectProvider, and flagSource must hold a
    // Boolean.
    InjectProvider wasmSourceProvider = (InjectProvider) this.providerSource;
    // Unboxing a null flag value throws NullPointerException.
    boolean enabled = (boolean) this.flagSource.value;
    // The second create argument is always null here.
    StatusOr statusOr = WasmTemplateProviderFactory.create(wasmSourceProvider.get(), null, Boolean.valueOf(enabled));

    // Success returns the held provider; failure throws IllegalStateException with the status
    // appended to the message, so get never returns null.
    if (statusOr.hasValue) {
      return (WasmTemplateProvider) statusOr.value;
    }
    throw new IllegalStateException("Failed to create WasmTemplateProvider: ".concat(String.valueOf(String.valueOf(statusOr.status))));
  }
}

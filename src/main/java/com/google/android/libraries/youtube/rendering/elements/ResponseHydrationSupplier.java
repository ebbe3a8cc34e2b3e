/*
 * Builds a ResponseHydration synchronously from the owner's providers: JS module bytes, a new
 * resource loader, client templates, theme, capabilities, a logger, and an optional Wasm template
 * provider. Required inputs that turn out null fail fast with CacheIntegrityException before
 * construction, so no partially wired hydration is returned.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.common.base.Supplier;

import unnamed.CacheIntegrityException;
import unnamed.ErrorLogger7;
import unnamed.FeatureOwner;
import unnamed.FlagsMessage;
import unnamed.HydrationOptions;
import unnamed.ProviderHolder;
import unnamed.ResponseHydrationLogger;
import unnamed.ValueProvider;

public final class ResponseHydrationSupplier implements Supplier {
  public final FeatureOwner initializer;

  public ResponseHydrationSupplier(FeatureOwner initializer) {
    this.initializer = initializer;
  }

  @Override
  public final Object get() {
    FeatureOwner initializer = this.initializer;
    JSModuleBytesProvider moduleCacheProvider =
        ((JSEnvironment) initializer.jsEnvironmentProvider.get()).getBytesProvider();
    // A null bytes provider stops creation, because the hydration cannot be built without module
    // bytes.
    if (moduleCacheProvider == null) {
      throw new CacheIntegrityException("bytesProvider is null");
    }
    ErrorLogger7 errorLogger7 = initializer.errorLogger;
    FlagsMessage flagsMessage = initializer.flagsMessage;
    // The logger combines the owner's error logger with the visible field of its flags message.
    ResponseHydrationLogger responseHydrationLogger =
        new ResponseHydrationLogger(errorLogger7, flagsMessage.visible);
    WasmTemplateProvider wtp = null;
    // The Wasm provider is looked up only when Wasm is enabled or required, and in that case a
    // null one throws. Otherwise wtp stays null and is passed to the factory as null.
    if (initializer.wasmEnabled || initializer.wasmRequired) {
      wtp =
          (WasmTemplateProvider)
              ((ValueProvider) ((ProviderHolder) initializer.wasmProviderHolder).value).get();
      if (wtp == null) {
        throw new CacheIntegrityException("WasmTemplateProvider is null");
      }
    }
    HydrationOptions hydrationOptions = (HydrationOptions) initializer.hydrationOptionsProvider.get();

    // createResourceLoader is invoked on every get(), so each hydration built here comes with its
    // own loader request.
    ResponseHydration responseHydration =
        ResponseHydration.createWithResourceLoader(
            initializer.createResourceLoader(),
            (ClientTemplateProvider) initializer.templateProvider.get(),
            moduleCacheProvider,
            (ThemeStore) initializer.themeProvider.get(),
            (CapabilitiesStore) initializer.capabilitiesProvider.get(),
            responseHydrationLogger,
            wtp);
    return responseHydration;
  }
}

/*
 * Resolves a byte store through ByteStoreResolver from the binding's inner provider and the
 * Optional held in its optionalSource holder.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.ByteStoreProvider;
import unnamed.ByteStoreResolver;
import unnamed.OptionalHolder2;

public final class ByteStoreSupplier implements Supplier {
  public final Provider provider;

  public ByteStoreSupplier(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The field is typed as a plain Provider but must be a ByteStoreProvider. Its own get() is not
    // called; only its fields are read.
    ByteStoreProvider byteStoreBinding = (ByteStoreProvider) provider;
    Optional optionalProvider =
        (Optional) ((OptionalHolder2) byteStoreBinding.optionalSource).value;
    return ByteStoreResolver.resolveByteStore(byteStoreBinding.provider, optionalProvider);
  }
}

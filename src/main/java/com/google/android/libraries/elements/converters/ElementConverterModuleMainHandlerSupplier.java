/*
 * Supplies an Android Handler tied to the main Looper, so posted work runs on the main thread.
 */
package com.google.android.libraries.elements.converters;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Supplier;

public final class ElementConverterModuleMainHandlerSupplier implements Supplier {

  @Override
  public final Object get() {
    // Each call builds a new Handler rather than reusing one.
    return new Handler(Looper.getMainLooper());
  }
}

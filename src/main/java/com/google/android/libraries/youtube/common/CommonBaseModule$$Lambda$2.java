/*
 * Supplies the held Context's package name, returning an empty string in place of null.
 */
package com.google.android.libraries.youtube.common;

import android.content.Context;

import com.google.common.base.Supplier;

public final class CommonBaseModule$$Lambda$2 implements Supplier {
  private final Context context;

  public CommonBaseModule$$Lambda$2(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    String packageName = context.getPackageName();
    return packageName == null ? "" : packageName;
  }

}

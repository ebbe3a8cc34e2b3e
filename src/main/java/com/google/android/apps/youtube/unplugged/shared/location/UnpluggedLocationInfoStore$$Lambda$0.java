/*
 * Supplier that returns the private SharedPreferences named "location_store_key" from the captured
 * Context, looked up again on every get call.
 */
package com.google.android.apps.youtube.unplugged.shared.location;

import android.content.Context;

import com.google.common.base.Supplier;

public final class UnpluggedLocationInfoStore$$Lambda$0
  implements Supplier
{
  private final Context arg$1;
  
  public UnpluggedLocationInfoStore$$Lambda$0(Context paramContext)
  {
    this.arg$1 = paramContext;
  }
  
  public final Object get()
  {
    return this.arg$1.getSharedPreferences("location_store_key", 0);
  }
}

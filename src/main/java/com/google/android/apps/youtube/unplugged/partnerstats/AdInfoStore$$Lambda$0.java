/*
 * Supplier that opens the private SharedPreferences file "youtube.unplugged.adinfocache" from the
 * captured Context on every get call.
 */
package com.google.android.apps.youtube.unplugged.partnerstats;

import android.content.Context;

import com.google.common.base.Supplier;

public final class AdInfoStore$$Lambda$0
  implements Supplier
{
  private final Context arg$1;
  
  public AdInfoStore$$Lambda$0(Context paramContext)
  {
    this.arg$1 = paramContext;
  }
  
  public final Object get()
  {
    return this.arg$1.getSharedPreferences("youtube.unplugged.adinfocache", 0);
  }
}

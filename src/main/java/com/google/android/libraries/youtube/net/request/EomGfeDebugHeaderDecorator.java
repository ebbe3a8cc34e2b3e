/*
 * Header decorator whose addHeader leaves both the header map and the request untouched. It
 * reports its header type as UNKNOWN and its output as cacheable, whatever the constructor was
 * given.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;

import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import java.util.Map;

import unnamed.HeaderType;

public class EomGfeDebugHeaderDecorator
  implements HeaderMapDecorator
{
  public static final String HEADER = "Sec-User-IP";
  public static final String V2Z_HEADER = "Sec-Google-YouTube-V2z";
  public static final String V2Z_VALUE = "1";
  public static final String VALUE = "100.105.24.195";
  private final Context context;
  private final NetSettingsStore netSettingsStore;
  
  public EomGfeDebugHeaderDecorator(Context context, NetSettingsStore netSettingsStore)
  {
    this.context = context;
    this.netSettingsStore = netSettingsStore;
  }
  
  /**
   * Adds nothing, so callers get back the map exactly as they passed it.
   */
  @Override
  public void addHeader(Map map, RequestInfo info) {}
  
  /**
   * UNKNOWN is returned regardless of the stored context or settings store.
   */
  @Override
  public HeaderType getHeaderType()
  {
    return HeaderType.UNKNOWN;
  }
  
  @Override
  public boolean isHeaderCacheable()
  {
    return true;
  }
}

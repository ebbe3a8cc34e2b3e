/*
 * Declares, with no implementation here, the calls a pager child must accept: focus and
 * header-collapse flags, a data Bundle, an id, preloaded continuation content and display-item
 * updates.
 */
package com.google.android.apps.youtube.unplugged.adapters;

import android.os.Bundle;

import java.util.List;

public interface PagerChildFragment {
  void onAdapterFocusChanged(boolean focused);

  void onTabContainerHeaderCollapsed(boolean collapsed);

  void setData(Bundle data);

  void setPagerChildId(String pagerChildId);

  void setPreloadedContent(List preloadedContinuationData,
      long preloadedContinuationStartTime, byte[] preloadedToken);

  void updateDisplayItems(List displayItems, long timeElapsed);
}

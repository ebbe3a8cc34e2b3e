/*
 * Contract for a page hosted in a pager: it receives a child id, bundled arguments, and preloaded
 * or updated item lists keyed by a cluster id, plus notices when adapter focus changes or the tab
 * container header collapses.
 */
package com.google.android.apps.youtube.unplugged.adapters.pager;

import android.os.Bundle;

import java.util.List;

public interface PagerChildFragment {
    void onAdapterFocusChanged(boolean newAdapterFocus);

    void onTabContainerHeaderCollapsed(boolean isCollapsed);

    void setData(Bundle data);

    void setPagerChildId(String childId);

    void setPreloadedContent(List items, long clusterId, byte[] clusterToken);

    void updateDisplayItems(List items, long clusterId);
}

/*
 * Supplier that builds content on demand: get() reads the captured view's contentSource and
 * contentFactory at call time and asks the factory to create content from that source, caching
 * nothing between calls.
 */
package com.google.android.libraries.youtube.engagementpanel.content;

import com.google.common.base.Supplier;

import unnamed.EngagementPanelContentView;

public final /* synthetic */ class EngagementPanelSectionListContent$$ExternalSyntheticLambda4 implements Supplier {
    public final /* synthetic */ EngagementPanelContentView f$0;

    public /* synthetic */ EngagementPanelSectionListContent$$ExternalSyntheticLambda4(EngagementPanelContentView engagementPanelContentView) {
        this.f$0 = engagementPanelContentView;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        EngagementPanelContentView engagementPanelContentView = this.f$0;
        return engagementPanelContentView.contentFactory.create(engagementPanelContentView.contentSource);
    }
}

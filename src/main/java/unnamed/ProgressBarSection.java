/*
 * Holds the configuration and view state for a vertical section built around a view from an
 * ElementPresenter, with a LinearProgressIndicator field. The constructor reads presence bits from
 * FlowConfig to fill optional renderers and the full-width flag. refreshLayout later reapplies
 * layout params to the presenter's view, depending on whether the section fills its height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import j$.util.Optional;

public final class ProgressBarSection implements ContentHolder {
  public final Context context;
  public final ResourceSource resourceProvider;
  public final ElementPresenter imageLoader;
  public final ActionCallback actionCallback;
  public final ThumbnailController2 clickHandler;
  public final Optional trailingRenderer;
  public final InteractionLogger styleConfig;
  public final LinearLayout container;
  public Optional headerText;
  public Optional subtitleText;
  public Optional footerRenderer;
  public LinearProgressIndicator progressIndicator;
  public final Optional placeholder;
  public final ProviderHolder10 itemProvider;
  public final StoreState sectionState;
  public final EventDispatcher eventBus;
  public final Optional iconRenderer;
  public final boolean isEnabled;
  public boolean fillsHeight;
  public boolean isAttached;
  public boolean isFullWidth;
  
  public ProgressBarSection(Context context, ResourceSource resourceProvider, ElementPresenter imageLoader, StoreState sectionState, EventDispatcher eventBus, ProviderHolder10 itemProvider, FlowConfig flowConfig, ActionCallback actionCallback, ThumbnailController2 clickHandler, Optional trailingRenderer, InteractionLogger styleConfig, Optional footerRenderer, Optional placeholder) {
    this.headerText = Optional.empty();
    this.subtitleText = Optional.empty();
    this.footerRenderer = Optional.empty();
    this.placeholder = Optional.empty();
    this.isFullWidth = false;
    this.context = context;
    this.resourceProvider = resourceProvider;
    this.imageLoader = imageLoader;
    this.actionCallback = actionCallback;
    this.clickHandler = clickHandler;
    this.trailingRenderer = trailingRenderer;
    this.styleConfig = styleConfig;
    this.sectionState = sectionState;
    this.eventBus = eventBus;
    // Bit 2 marks the extended message present; when set but null the default instance is used,
    // and when clear the Optional is empty.
    this.iconRenderer = Optional.ofNullable((flowConfig.flags & 2) != 0 ? flowConfig.extended != null ? flowConfig.extended : ExtendedMessage.DEFAULT_INSTANCE : null);
    // Bit 512 does the same for the header request.
    this.headerText = Optional.ofNullable((flowConfig.flags & 512) != 0 ? flowConfig.request != null ? flowConfig.request : FlowRequest.defaultInstance : null);
    this.container = new LinearLayout(context);
    // Orientation 1 is LinearLayout.VERTICAL, stacking children top to bottom.
    this.container.setOrientation(1);
    this.isAttached = false;
    this.itemProvider = itemProvider;
    // Bit 2048 selects the config's fullWidth value; otherwise the false set above is kept.
    this.isFullWidth = (flowConfig.flags & 2048) != 0 ? flowConfig.fullWidth : this.isFullWidth;
    // Both flags start from the config's enabled value; isEnabled is final while fillsHeight may
    // change and drives refreshLayout.
    this.isEnabled = this.fillsHeight = flowConfig.enabled;
    this.footerRenderer = footerRenderer;
    placeholder.isPresent();
  }
  public final void refreshLayout() {
    // Does nothing until the section is attached and the view is a direct child of the container,
    // so params never go to a view laid out elsewhere.
    if (this.isAttached) {
      View view = this.imageLoader.getView();
      if (view.getParent() == this.container) {
        // Filling height uses MATCH_PARENT width, zero height and weight 1 to take the remaining
        // vertical space; otherwise MATCH_PARENT by WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = this.fillsHeight ? new LinearLayout.LayoutParams(-1, 0, 1.0f) : new LinearLayout.LayoutParams(-1, -2);
        view.setLayoutParams(layoutParams);
      }
    }
  }
}

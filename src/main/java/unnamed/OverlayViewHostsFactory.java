/*
 * Collects the player's overlay layers into a single ViewHost2 array of 13 entries. Most entries
 * come straight from providers. The nerd stats view and the ad thumbnail view are each wrapped in
 * a new CaptionContainer with a string key. The controls overlay and the controls view contribute
 * fields, controlsView and overlayHost, rather than themselves. The array order differs from the
 * order in which providers are resolved, so a new layer is placed by its position in the array
 * literal, not by where its get() call sits.
 */
package unnamed;

import android.content.Context;

public final class OverlayViewHostsFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider spoilerShieldViewProvider;
  private final InjectProvider errorOverlayProvider;
  private final InjectProvider overlayProvider;
  private final InjectProvider firstCaptionContainerProvider;
  private final InjectProvider secondCaptionContainerProvider;
  private final InjectProvider nerdStatsViewProvider;
  private final InjectProvider daiAdsOverlayViewProvider;
  private final InjectProvider thumbnailViewProvider;
  private final InjectProvider autonavOverlayViewProvider;
  private final InjectProvider secondaryOverlayViewProvider;
  private final InjectProvider controlsViewProvider;
  private final InjectProvider highlightOverlayViewProvider;
  private final InjectProvider overlayImageViewProvider;

  public OverlayViewHostsFactory(InjectProvider contextProvider, InjectProvider spoilerShieldViewProvider, InjectProvider errorOverlayProvider, InjectProvider overlayProvider, InjectProvider firstCaptionContainerProvider, InjectProvider secondCaptionContainerProvider, InjectProvider nerdStatsViewProvider, InjectProvider daiAdsOverlayViewProvider, InjectProvider thumbnailViewProvider, InjectProvider autonavOverlayViewProvider, InjectProvider secondaryOverlayViewProvider, InjectProvider controlsViewProvider, InjectProvider highlightOverlayViewProvider, InjectProvider overlayImageViewProvider) {
    this.contextProvider = contextProvider;
    this.spoilerShieldViewProvider = spoilerShieldViewProvider;
    this.errorOverlayProvider = errorOverlayProvider;
    this.overlayProvider = overlayProvider;
    this.firstCaptionContainerProvider = firstCaptionContainerProvider;
    this.secondCaptionContainerProvider = secondCaptionContainerProvider;
    this.nerdStatsViewProvider = nerdStatsViewProvider;
    this.daiAdsOverlayViewProvider = daiAdsOverlayViewProvider;
    this.thumbnailViewProvider = thumbnailViewProvider;
    this.autonavOverlayViewProvider = autonavOverlayViewProvider;
    this.secondaryOverlayViewProvider = secondaryOverlayViewProvider;
    this.controlsViewProvider = controlsViewProvider;
    this.highlightOverlayViewProvider = highlightOverlayViewProvider;
    this.overlayImageViewProvider = overlayImageViewProvider;
  }

  @Override
  public final Object get() {
    // The context is used only to build the two wrapping CaptionContainers in the array.
    Context context = (Context)this.contextProvider.get();
    SpoilerShieldView spoilerShieldView = (SpoilerShieldView)this.spoilerShieldViewProvider.get();
    PlayerErrorOverlay playerErrorOverlay = (PlayerErrorOverlay)this.errorOverlayProvider.get();
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    // Two separately injected caption containers; they are placed next to each other in the array,
    // first provider first.
    CaptionContainer captionContainer = (CaptionContainer)this.firstCaptionContainerProvider.get();
    CaptionContainer captionContainer2 = (CaptionContainer)this.secondCaptionContainerProvider.get();
    NerdStatsView nerdStatsView = (NerdStatsView)this.nerdStatsViewProvider.get();
    DaiAdsOverlayView daiAdsOverlayView = (DaiAdsOverlayView)this.daiAdsOverlayViewProvider.get();
    ThumbnailView thumbnailView = (ThumbnailView)this.thumbnailViewProvider.get();
    AutonavOverlayView autonavOverlayView = (AutonavOverlayView)this.autonavOverlayViewProvider.get();
    SecondaryOverlayView secondaryOverlayView = (SecondaryOverlayView)this.secondaryOverlayViewProvider.get();
    PlayerControlsView playerControlsView = (PlayerControlsView)this.controlsViewProvider.get();
    HighlightOverlayView highlightOverlayView = (HighlightOverlayView)this.highlightOverlayViewProvider.get();
    // Element order: spoiler shield; overlay image view (resolved last but placed second); error
    // overlay; the overlay's controlsView; both caption containers; wrapped nerd stats; DAI ads
    // overlay; wrapped thumbnail; autonav; secondary overlay; the controls view's overlayHost;
    // highlight overlay last.
    return new ViewHost2[] { spoilerShieldView, (PlayerOverlayImageView)this.overlayImageViewProvider.get(), playerErrorOverlay, unpluggedPlayerControlsOverlayImpl.controlsView, captionContainer, captionContainer2, new CaptionContainer(context, nerdStatsView, "player_overlay_nerd_stats"), daiAdsOverlayView, new CaptionContainer(context, thumbnailView, "player_overlay_ad_thumbnail"), autonavOverlayView, secondaryOverlayView, playerControlsView.overlayHost, highlightOverlayView };
  }
}

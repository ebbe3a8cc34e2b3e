package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a SubtitlePresenter from the subtitle and caption views, style source, captioning
 * observer, tracks, executor, ad session and app components.
 */
public final class SubtitlePresenterFactory implements bugp {
  private final bugu subtitleSurfaceViewProvider;
  
  private final bugu captionWindowsViewProvider;
  
  private final bugu firstCaptionContainerProvider;
  
  private final bugu secondCaptionContainerProvider;
  
  private final bugu captionStyleProvider;
  
  private final bugu captioningObserverProvider;
  
  private final bugu subtitleTracksProvider;
  
  private final bugu executorProvider;
  
  private final bugu adSessionProvider;
  
  private final bugu appComponentsProvider;
  
  public SubtitlePresenterFactory(bugu subtitleSurfaceViewProvider, bugu captionWindowsViewProvider, bugu firstCaptionContainerProvider, bugu secondCaptionContainerProvider, bugu captionStyleProvider, bugu captioningObserverProvider, bugu subtitleTracksProvider, bugu executorProvider, bugu adSessionProvider, bugu appComponentsProvider) {
    this.subtitleSurfaceViewProvider = subtitleSurfaceViewProvider;
    this.captionWindowsViewProvider = captionWindowsViewProvider;
    this.firstCaptionContainerProvider = firstCaptionContainerProvider;
    this.secondCaptionContainerProvider = secondCaptionContainerProvider;
    this.captionStyleProvider = captionStyleProvider;
    this.captioningObserverProvider = captioningObserverProvider;
    this.subtitleTracksProvider = subtitleTracksProvider;
    this.executorProvider = executorProvider;
    this.adSessionProvider = adSessionProvider;
    this.appComponentsProvider = appComponentsProvider;
  }
  
  @Override
  public final Object get() {
    SubtitleSurfaceView subtitleSurfaceView = (SubtitleSurfaceView)this.subtitleSurfaceViewProvider.get();
    CaptionWindowsView captionWindowsView = (CaptionWindowsView)this.captionWindowsViewProvider.get();
    // Despite the names, captionContainer2 comes from the first provider and captionContainer1
    // from the second. They are passed in that order, with the first provider's container ahead.
    CaptionContainer captionContainer2 = (CaptionContainer)this.firstCaptionContainerProvider.get();
    CaptionContainer captionContainer1 = (CaptionContainer)this.secondCaptionContainerProvider.get();
    CaptionStyleSource captionStyleSource = (CaptionStyleSource)this.captionStyleProvider.get();
    CaptioningObserver captioningObserver = (CaptioningObserver)this.captioningObserverProvider.get();
    SubtitleTracks subtitleTracks = ((PlayerServices)((ComponentsHolder3)this.subtitleTracksProvider).componentProvider.get()).subtitleTracks();
    // A null subtitleTracks fails here with NullPointerException.
    subtitleTracks.getClass();
    Executor executor = (Executor)this.executorProvider.get();
    // If bugn field a is null, this throws IllegalStateException.
    bugu provider = ((bugn)this.adSessionProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new SubtitlePresenter(subtitleSurfaceView, captionWindowsView, captionContainer2, captionContainer1, captionStyleSource, captioningObserver, subtitleTracks, executor, adSession, (AppComponents)this.appComponentsProvider.get());
  }
}

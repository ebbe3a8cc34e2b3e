/*
 * Builds a SubtitlePresenter from the caption surface view, the caption windows view, two caption
 * containers, the caption style source, the captioning observer, the subtitle tracks from the
 * player services, an executor, the ad session and the app components. Dependencies are resolved
 * in constructor-argument order. The ad session must come from a DelegatingProvider whose delegate
 * is already set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SubtitlePresenterFactory implements Provider2 {
  private final InjectProvider subtitleSurfaceViewProvider;
  
  private final InjectProvider captionWindowsViewProvider;
  
  private final InjectProvider firstCaptionContainerProvider;
  
  private final InjectProvider secondCaptionContainerProvider;
  
  private final InjectProvider captionStyleProvider;
  
  private final InjectProvider captioningObserverProvider;
  
  private final InjectProvider subtitleTracksProvider;
  
  private final InjectProvider executorProvider;
  
  private final InjectProvider adSessionProvider;
  
  private final InjectProvider appComponentsProvider;
  
  public SubtitlePresenterFactory(InjectProvider subtitleSurfaceViewProvider, InjectProvider captionWindowsViewProvider, InjectProvider firstCaptionContainerProvider, InjectProvider secondCaptionContainerProvider, InjectProvider captionStyleProvider, InjectProvider captioningObserverProvider, InjectProvider subtitleTracksProvider, InjectProvider executorProvider, InjectProvider adSessionProvider, InjectProvider appComponentsProvider) {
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
    CaptionView subtitleSurfaceView = (CaptionView)this.subtitleSurfaceViewProvider.get();
    CaptionWindowsView captionWindowsView = (CaptionWindowsView)this.captionWindowsViewProvider.get();
    // The first caption container provider fills the local named captionContainer2 and the second
    // fills captionContainer1. They are still passed to the constructor in provider order, first
    // then second.
    CaptionContainer captionContainer2 = (CaptionContainer)this.firstCaptionContainerProvider.get();
    CaptionContainer captionContainer1 = (CaptionContainer)this.secondCaptionContainerProvider.get();
    CaptionStyleSource captionStyleSource = (CaptionStyleSource)this.captionStyleProvider.get();
    CaptioningObserver captioningObserver = (CaptioningObserver)this.captioningObserverProvider.get();
    // The subtitle tracks are read from PlayerServices via the ComponentsHolder3's
    // componentProvider field, so subtitleTracksProvider must be that type; a null result fails at
    // getClass().
    SubtitleTracks subtitleTracks = ((PlayerServices)((ComponentsHolder3)this.subtitleTracksProvider).componentProvider.get()).subtitleTracks();
    subtitleTracks.getClass();
    Executor executor = (Executor)this.executorProvider.get();
    // An unset ad session delegate throws IllegalStateException, and the app components are never
    // resolved.
    InjectProvider provider = ((DelegatingProvider)this.adSessionProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new SubtitlePresenter(subtitleSurfaceView, captionWindowsView, captionContainer2, captionContainer1, captionStyleSource, captioningObserver, subtitleTracks, executor, adSession, (AppComponents)this.appComponentsProvider.get());
  }
}

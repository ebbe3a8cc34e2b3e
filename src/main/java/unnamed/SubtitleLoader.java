package unnamed;

/**
 * The subtitle loader a video hands out (SingleVideo.subtitleLoader()). SubtitleDataMapper maps it
 * to its stream of state changes, which SubtitlePresenter merges for FullscreenRendererSwitcher.
 * load is not declared: CabrSubtitleHandler and SubtitleUpdateListener call it with different
 * argument types.
 */
public interface SubtitleLoader {
    bygr stateChanges();
}

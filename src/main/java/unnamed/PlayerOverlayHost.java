package unnamed;

/**
 * The stage overlay that PlaybackBinder holds. It is another name of VideoStageOverlay (the base class
 * of PlayerOverlayStage, not yet written): OverlayPresenter casts its host of this type to
 * PlayerOverlayStage and reads the stage's context and settings holder from it. PlaybackBinder calls
 * no member on it, so it has none; VideoStageOverlay is meant to implement it.
 */
public interface PlayerOverlayHost {
}

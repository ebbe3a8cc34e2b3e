package unnamed;

/**
 * A video stage as the captions and interstitial consumers see it; VideoStage is the one kind.
 */
public interface InterstitialStage {
}

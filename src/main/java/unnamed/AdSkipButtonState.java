package unnamed;

/**
 * The skip button value of an ad overlay (AdOverlayStateBase.getSkipButtonState). The files that
 * compile read none of its values yet, so none are declared.
 */
public abstract class AdSkipButtonState {
}

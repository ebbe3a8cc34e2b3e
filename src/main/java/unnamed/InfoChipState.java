package unnamed;

/**
 * The info chip value of an ad overlay (AdOverlayStateBase.getInfoChipState). The files that
 * compile read none of its values yet, so none are declared.
 */
public abstract class InfoChipState {
}

package unnamed;

/**
 * Lets an AdOverlayHost attach itself to a view and push overlay state into it.
 */
public interface AdOverlayBinder {
	void setController(AdOverlayHost adOverlayController);
    void bindState(AdOverlayStateBase adOverlayStateBase);
}

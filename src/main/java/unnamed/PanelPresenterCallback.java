package unnamed;

/**
 * Callback of the presenter that shows a {@link PanelContent}; installed through
 * PanelContent.setPresenterCallback. The contents only collect it.
 */
public interface PanelPresenterCallback {
}

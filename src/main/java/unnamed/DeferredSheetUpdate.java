/*
 * Holds everything needed to open one engagement panel and replays it later as a
 * LoadingActionCallback. onAction marks the sheet as loading, then hands the stored id, panel
 * content, host, renderer and command to the coordinator's openPanel.
 */
package unnamed;

public final class DeferredSheetUpdate implements LoadingActionCallback {
    public final Command commandMessage;
    public final EngagementPanelCoordinator presenter;
    public final PageDelegate sheet;
    public final String sheetId;
    public final PanelContent sheetInfo;
    public final WatchPanelHost sheetController;
    public final EngagementPanelRenderer sheetMessage;

    public DeferredSheetUpdate(EngagementPanelCoordinator engagementPanelCoordinator, PageDelegate panelAppInfo, String sheetId, PanelContent engagementPanelExtension, WatchPanelHost engagementPanelController, EngagementPanelRenderer engagementPanelRenderer, Command command) {
        this.presenter = engagementPanelCoordinator;
        this.sheet = panelAppInfo;
        this.sheetId = sheetId;
        this.sheetInfo = engagementPanelExtension;
        this.sheetController = engagementPanelController;
        this.sheetMessage = engagementPanelRenderer;
        this.commandMessage = command;
    }

    /**
     * The loading state is set before openPanel, so the sheet is already marked loading while the
     * panel opens.
     */
    @Override
    public final void onAction() {
    	PageDelegate sheet = this.sheet;
    	EngagementPanelCoordinator.setLoadingState(sheet, true);
    	this.presenter.openPanel(this.sheetId, this.sheetInfo, this.sheetController, sheet, this.sheetMessage, this.commandMessage);
    }
}

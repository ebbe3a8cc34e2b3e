/*
 * Connects engagement panel renderers to the pill controller. recordSyncMode marks the controller
 * active when the renderer's resolved sync type is 3 or 4. applySyncUpdate then reloads the
 * controller from the renderer's CommandList and reapplies the peek offset when an offset
 * controller is present. While the controller is not active, applySyncUpdate does nothing.
 */
package unnamed;

import j$.util.Optional;

public final class SyncModeHandler {
    protected final EngagementTooltip controller;
    public Optional offsetController;
    public final ViewModelHandle pillSource;

    public SyncModeHandler(EngagementTooltip syncContentPillController, ViewModelHandle viewModelHandle) {
        this.controller = syncContentPillController;
        this.offsetController = Optional.empty();
        this.pillSource = viewModelHandle;
    }

    public final void recordSyncMode(EngagementPanelRenderer engagementPanelRenderer) {
        int syncType;
        ElementContainer elementContainer = engagementPanelRenderer.elementContainer;
        if (elementContainer == null) {
            elementContainer = ElementContainer.defaultInstance;
        }
        // The content is a CommandList only when contentCase is 49399797. Any other case gives
        // CommandList.defaultInstance, whose default sync info is then used.
        CommandList commandList = (CommandList) (elementContainer.contentCase == 49399797 ? elementContainer.content : CommandList.defaultInstance);
        SyncContentInfo syncContentInfo = commandList.syncContentInfo;
        if (syncContentInfo == null) {
            syncContentInfo = SyncContentInfo.defaultInstance;
        }
        // A resolved 0 becomes 1, which does not activate the controller. Only types 3 and 4 set
        // active, and this method never clears it.
        int resolvedType = SyncContentTypeResolver.forNumber(syncContentInfo.syncType);
        if (resolvedType != 0) {
            syncType = resolvedType;
        } else {
            syncType = 1;
        }
        if (syncType == 3 || syncType == 4) {
            this.controller.active = true;
        }
    }

    public final void applySyncUpdate(EngagementPanelRenderer engagementPanelRenderer) {
        EngagementTooltip syncContentPillController = this.controller;
        // Bit 4 of the renderer's bitField0 must be set in addition to the controller being
        // active.
        if (!syncContentPillController.active || (engagementPanelRenderer.bitField0 & 4) == 0) {
            return;
        }
        ElementContainer elementContainer = engagementPanelRenderer.elementContainer;
        if (elementContainer == null) {
            elementContainer = ElementContainer.defaultInstance;
        }
        if (elementContainer.contentCase == 49399797) {
            ElementContainer contentContainer = engagementPanelRenderer.elementContainer;
            if (contentContainer == null) {
                contentContainer = ElementContainer.defaultInstance;
            }
            final CommandList commandList = (CommandList) (contentContainer.contentCase == 49399797 ? contentContainer.content : CommandList.defaultInstance);
            if (syncContentPillController.active) {
                syncContentPillController.loadFromRenderer(commandList);
                // offsetController starts empty, and nothing in this class sets it. While it is
                // empty, only the content load happens.
                final Optional optional = this.offsetController;
                final SyncContentOffsetConsumer syncContentOffsetConsumer = new SyncContentOffsetConsumer(commandList);
                if (true == optional.isPresent()) {
                    syncContentOffsetConsumer.accept(optional.get());
                }
            }
        }
    }
}

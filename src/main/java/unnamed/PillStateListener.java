package unnamed;

public final class PillStateListener implements ValueConsumer {
    public final SyncContentPillController controller;

    public PillStateListener(SyncContentPillController syncContentPillController) {
        this.controller = syncContentPillController;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        int ordinal = ((ScrollAnchorState) obj).ordinal();
        SyncContentPillController controller = this.controller;
        // The switch is by ordinal. UNSPECIFIED and unknown values do nothing. Values 1 and 5 hide
        // the content and show the in-sync pill. Values 2, 4 and 6 hide both. Value 3 (ANCHORED)
        // marks the content visible and hides the pill.
        switch (ordinal) {
            case 0:
            default:
                return;
            case 1:
            case 5:
                controller.visibilitySubject.onNext(Boolean.FALSE);
                controller.logVisibility(false);
                controller.showPill(controller.context.getString(R.string.sync_player_in_sync_pill));
                return;
            case 2:
            case 4:
            case 6:
                controller.visibilitySubject.onNext(Boolean.FALSE);
                controller.logVisibility(false);
                controller.setPillShown(false);
                return;
            case 3:
                controller.visibilitySubject.onNext(Boolean.TRUE);
                controller.logVisibility(true);
                controller.setPillShown(false);
                return;
        }
    }
}

/*
 * Maps each ScrollAnchorState to pill behaviour. It stores and logs a visibility flag, then either
 * shows the in-sync text or hides the pill.
 */
package unnamed;

public final class PillStateListener implements ValueConsumer {
    public final EngagementTooltip controller;

    public PillStateListener(EngagementTooltip syncContentPillController) {
        this.controller = syncContentPillController;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        int ordinal = ((ScrollAnchorState) obj).ordinal();
        EngagementTooltip controller = this.controller;
        // Cases follow the enum order. UNSPECIFIED (0) does nothing. BEFORE_FIRST_VISIBLE and
        // AFTER_LAST_VISIBLE show the text. BEFORE_ANCHOR, AFTER_ANCHOR and USER_SCROLLING hide
        // the pill with FALSE. ANCHORED hides it with TRUE. Reordering the enum changes this
        // mapping.
        switch (ordinal) {
            case 0:
            default:
                return;
            case 1:
            case 5:
                controller.visibilitySubject.b(Boolean.FALSE);
                controller.logVisibility(false);
                controller.show(controller.context.getString(R.string.sync_player_in_sync_pill));
                return;
            case 2:
            case 4:
            case 6:
                controller.visibilitySubject.b(Boolean.FALSE);
                controller.logVisibility(false);
                controller.setShown(false);
                return;
            case 3:
                controller.visibilitySubject.b(Boolean.TRUE);
                controller.logVisibility(true);
                controller.setShown(false);
                return;
        }
    }
}

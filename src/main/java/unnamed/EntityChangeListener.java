/*
 * Reacts to entity changes for the pill controller. It recomputes whether the pill is dismissed,
 * forwards the active item index into the anchor streams when they exist, and otherwise decides
 * from the stored visibility value whether to show the pill, show it with in-sync text, or leave
 * it alone. A dismissal hides the pill at once.
 */
package unnamed;

import j$.util.Objects;

public final class EntityChangeListener implements ValueConsumer {
    public final EngagementTooltip controller;

    public EntityChangeListener(EngagementTooltip syncContentPillController) {
        this.controller = syncContentPillController;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        EntityChange entityChange = (EntityChange) obj;
        // Any current entity that is not a SyncPlayer, null included, dismisses the pill.
        if (!(entityChange.getCurrentEntity() instanceof SyncPlayer)) {
            this.controller.dismissed = true;
        } else {
            SyncPlayer syncPlayer = (SyncPlayer) entityChange.getCurrentEntity();
            if (syncPlayer != null) {
                // The pill is dismissed only when bit 16 is set and sync is disabled. With bit 16
                // clear, the dismissed flag is reset to false.
                this.controller.dismissed = (syncPlayer.proto.bitField0 & 16) != 0 && !syncPlayer.getSyncEnabled();
            }
            if (syncPlayer != null && !this.controller.dismissed && this.controller.stateOptional.isPresent()) {
                // When bit 8 is clear, -1 is sent instead of an index; for example, bitField0 = 16
                // sends -1.
                int intValue = (syncPlayer.proto.bitField0 & 8) != 0 ? syncPlayer.getActiveItemIndex().intValue() : -1;
                ((AnchorStreams) this.controller.stateOptional.get()).targetSubject.onNext(Integer.valueOf(intValue));
            }
        }
        if (this.controller.dismissed) {
            this.controller.setShown(false);
        } else if (!this.controller.stateOptional.isPresent()) {
            bwjr stateSubject = this.controller.visibilitySubject;
            Object storedValue = stateSubject.value.get();
            // COMPLETE and error states count as no value. Like any value other than FALSE, they
            // lead into the browsing check below.
            Object currentValue = storedValue == CompletionState.COMPLETE || (storedValue instanceof ErrorState) ? null : storedValue;
            Boolean bool = Boolean.FALSE;
            // Only a stored FALSE goes straight to setShown(true). Any other value, including no
            // value, needs a current player in browsing mode before the in-sync text is shown.
            if (!Objects.equals(currentValue, bool)) {
                if (!(entityChange.getCurrentEntity() instanceof SyncPlayer)) {
                    return;
                }
                SyncPlayer currentPlayer = (SyncPlayer) entityChange.getCurrentEntity();
                if (currentPlayer != null && (currentPlayer.proto.bitField0 & 64) != 0 && currentPlayer.getCurrentSyncMode() == SyncMode.SYNC_MODE_USER_BROWSING) {
                    if (entityChange.getPreviousEntity() instanceof SyncPlayer) {
                        SyncPlayer previousPlayer = (SyncPlayer) entityChange.getPreviousEntity();
                        // If the previous entity is also a SyncPlayer, the text shows only on a
                        // change into browsing. The previous player must have bit 64 set and a
                        // mode other than browsing. A previous entity that is not a player does
                        // not block it.
                        if (previousPlayer == null || (previousPlayer.proto.bitField0 & 64) == 0 || previousPlayer.getCurrentSyncMode() == SyncMode.SYNC_MODE_USER_BROWSING) {
                            return;
                        }
                    }
                    // Storing FALSE first means the next change without anchor state takes the
                    // setShown(true) path instead of showing the text again.
                    stateSubject.b(bool);
                    this.controller.show(this.controller.context.getString(R.string.sync_player_in_sync_pill));
                    return;
                }
                return;
            }
            this.controller.setShown(true);
        }
    }
}

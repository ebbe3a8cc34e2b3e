/*
 * Callback2 that removes one sheet id from its TransientSheetManager's transient set when the
 * panel work it was given to finishes.
 */
package unnamed;

public final class SheetRemovalCallback implements Callback2 {
    public final TransientSheetManager owner;
    public final String key;

    public SheetRemovalCallback(TransientSheetManager transientSheetManager, String key) {
        this.owner = transientSheetManager;
        this.key = key;
    }

    @Override
    public final void onFinished() {
        TransientSheetManager transientSheetManager = this.owner;
        // The set is a synchronized wrapper, so this removal takes its lock whatever thread calls
        // it.
        transientSheetManager.transientSheetIds.remove(this.key);
    }
}

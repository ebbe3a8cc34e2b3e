/*
 * Applies a quality chosen from the quality sheet. For a position inside the picker's list, it
 * passes that quality's rank to the quality menu controller, then records the position as both the
 * picker's selection and the sheet's position.
 */
package unnamed;

public final class QualitySelectionListener implements PositionCallback2 {
    public final ControlsBridge bridge;
    public final MenuSheet qualityMenu;
    public final QualityMenuClickListener parent;

    public QualitySelectionListener(QualityMenuClickListener listener2, ControlsBridge bridge, MenuSheet menu) {
        this.parent = listener2;
        this.bridge = bridge;
        this.qualityMenu = menu;
    }

    @Override
    public final void onPositionSelected(int position) {
        UnpluggedPlayerControlsOverlayImpl c = this.parent.controller;
        QualityPicker qPicker = c.overlayTouchHandler;

        // A position at or past the list's end changes nothing.
        if (position < qPicker.qualities.length) {
            MenuSheet menu = this.qualityMenu;
            ControlsBridge controlsBridge = this.bridge;

            int qRank = qPicker.qualities[position].rank;
            ((QualityMenuController) controlsBridge.controller.overlayTouchHandler.listener).onQualityIndexChanged(qRank);

            qPicker.selectedQuality = position;
            ((UnpluggedBottomSheet) menu).position = position;
        }
    }
}

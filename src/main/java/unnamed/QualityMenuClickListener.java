/*
 * Opens a bottom sheet listing the quality picker's labels when the quality button is clicked.
 * Each quality becomes a default display item titled with its label. A QualitySelectionListener
 * becomes the sheet's dismiss listener so that a pick is applied. The sheet is shown through the
 * playback state under the MenuSheet tag.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.ArrayList;
import java.util.List;

final class QualityMenuClickListener implements View.OnClickListener {
    final ControlsBridge bridge;
    final UnpluggedPlayerControlsOverlayImpl controller;

    public QualityMenuClickListener(UnpluggedPlayerControlsOverlayImpl controller, ControlsBridge bridge) {
        this.bridge = bridge;
        this.controller = controller;
    }

    @Override
    public final void onClick(View clickedView) {
        List menuItems = new ArrayList();
        UnpluggedPlayerControlsOverlayImpl c = this.controller;

        QualityPicker qPicker = c.overlayTouchHandler;
        VideoQuality[] qualities = qPicker.qualities;
        // An empty quality array gives a sheet with no items.
        int len = qualities.length;

        for (int i = 0; i < len; i++) {
            String qLabel = qualities[i].label;

            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            ((ItemModelBuilder) builder).title = qLabel;

            DisplayItem item = builder.build();
            menuItems.add(item);
        }

        UnpluggedBottomSheet sheet = new UnpluggedBottomSheet();
        sheet.items = menuItems;

        QualitySelectionListener selectionLogic = new QualitySelectionListener(this, this.bridge, sheet);
        sheet.dismissListener = selectionLogic;

        int idx = qPicker.selectedQuality;
        // The sheet starts on the current selection only when that index lies from 0 to length
        // minus one. For example, with 3 qualities an index of -1 or 3 leaves the sheet's default
        // position.
        if (idx >= 0) {
            int totalQualities = qPicker.qualities.length;
            if (idx < totalQualities) {
                sheet.position = idx;
            }
        }

        c.playbackState.showSheet(sheet, MenuSheet.tag);
    }
}

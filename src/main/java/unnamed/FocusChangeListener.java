package unnamed;

import com.google.common.collect.ImmutableSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public FocusChangeListener(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    /**
     * Acts only when focus lands on one of the listed controls or the focusRestorePending flag is set. Any
     * other focus move is ignored.
     */
    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        UnpluggedPlayerControlsOverlayImpl controller = this.controller;
        PlayerControlsViews controlsViews = controller.controlsViews;

        View[] subControls = {
            controlsViews.fastForwardButton,
            controlsViews.captionButton,
            controlsViews.autoplayButton,
            controlsViews.qualityButton,
            controlsViews.progressTimeBar,
            controlsViews.menuSheetContainer,
            controlsViews.exitMinimizedButton
        };

        boolean isControlFocused = ImmutableSet.of(
            controlsViews.topVignette,
            controlsViews.backButton,
            controlsViews.videoHintAnimation,
            controlsViews.hintSpacer,
            controlsViews.playPauseButton,
            controlsViews.rewindButton,
            subControls
        ).contains(newFocus);

        if (isControlFocused || controller.focusRestorePending) {
            boolean menuContainsFocus = false;

            // Focus is inside the menu sheet if one of the new focus's ancestors is its container
            if (newFocus != null) {
                for (ViewParent parent = newFocus.getParent(); parent != null; parent = parent.getParent()) {
                    if (parent == controlsViews.menuSheetContainer) {
                        menuContainsFocus = true;
                        break;
                    }
                }
            }

            // 0 is VISIBLE and 8 is GONE, so the scrim shows only while focus is inside the menu
            // sheet.
            int sheetVisibility = (menuContainsFocus == true) ? 0 : 8;
            controlsViews.menuSheetScrim.setVisibility(sheetVisibility);
            
            boolean force = menuContainsFocus || isControlFocused;

            controller.setLoading(force);

            // While a control or the menu holds focus, the controls stay up. Once focus leaves,
            // auto-hide restarts and focusRestorePending is cleared, so the next unrelated focus move is
            // ignored.
            if (force) {
                controller.setLoading(true);
                controller.cancelAutoHide();
            } else {
                controller.setLoading(false);
                controller.scheduleAutoHide();
                controller.focusRestorePending = false;
            }
        }
    }
}

/*
 * Maps a recording key from the subscription to one of three states and draws them on a
 * BasicDvrButton: an add icon, a check icon, or a check icon with a pulsing activity indicator.
 * Views of any other type are left untouched. A null key falls back to the configured default
 * state. Otherwise isAnyEnabled chooses between unchecked and checked, and showRecording chooses
 * the indicator variant.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.dvr.widget.BasicDvrButton;
import com.google.android.apps.youtube.unplugged.dvr.widget.RecordingActivityIndicator;

import java.util.List;

public final class DvrButtonBinding extends SubscribeBinding {
    private final int defaultState;
    private final boolean showRecording;

    public DvrButtonBinding(List<String> initialStateEntityKeys, DvrRecordingHandlerFactoryBinding dataSource, int defaultState, boolean showRecording) {
        super(R.id.m1, initialStateEntityKeys, dataSource);
        this.defaultState = defaultState;
        this.showRecording = showRecording;
    }

    @Override
    protected final void updateView(View view, Metadata metadata) {
        int state;
        boolean isDvrButton = view instanceof BasicDvrButton;
        DvrRecordingKey recordingKey = (DvrRecordingKey) metadata;
        if (isDvrButton) {
            // With no key, defaultState is used as it is; a value outside 1 to 3 matches no branch
            // below, and the view keeps its current look.
            if (recordingKey == null) {
                state = this.defaultState;
            } else if (isAnyEnabled()) {
                state = this.showRecording ? 3 : 2;
            } else {
                state = 1;
            }
            BasicDvrButton button = (BasicDvrButton) view;
            // The check icon is resolved up front for states 2 and 3; outlined buttons use the
            // outlined check variant.
            int checkIcon = button.iconResolver.getIconResource(button.useOutlinedIcons ? IconType.CHECK_CIRCLE_OUTLINE : IconType.CHECK);
            // 1 shows the add icon, 2 the check icon, 3 the check icon with the activity indicator
            if (state == 2) {
                ImageView iconView = button.iconView;
                iconView.setImageResource(checkIcon);
                iconView.setColorFilter(button.iconColor, PorterDuff.Mode.SRC_IN);
                // 8 is View.GONE, so the indicator is hidden whenever the icon is a plain check.
                button.activityIndicator.setVisibility(8);
            } else if (state == 3) {
                ImageView iconView = button.iconView;
                iconView.setImageResource(checkIcon);
                iconView.setColorFilter(button.iconColor, PorterDuff.Mode.SRC_IN);
                RecordingActivityIndicator indicator = button.activityIndicator;
                // 0 is View.VISIBLE.
                indicator.setVisibility(0);
                // The animator is created and started only once, and later updates to state 3
                // reuse the running one.
                if (indicator.animator == null) {
                    indicator.animator = RecordingActivityIndicator.createAnimator(indicator, indicator.pulseView);
                    indicator.animator.start();
                    indicator.applyPulse(indicator.outerPulse, indicator.innerPulse);
                }
            } else if (state == 1) {
                int addIcon = button.iconResolver.getIconResource(IconType.ADD_CIRCLE_OUTLINE);
                ImageView iconView = button.iconView;
                iconView.setImageResource(addIcon);
                iconView.setColorFilter(button.iconColor, PorterDuff.Mode.SRC_IN);
                button.activityIndicator.setVisibility(8);
            }
        }
    }
}

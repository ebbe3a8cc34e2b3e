/*
 * Handles touches on a view tied to an EngagementPanelController. It reads the controller's flag
 * snapshot, and if one experiment flag is present without a true boolean value, it consumes the
 * touch outright. Otherwise it consumes only touches at or below the view's top padding. Every
 * consumed touch also triggers performClick.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import java.util.Map;

public final class PivotTouchListener implements View.OnTouchListener {
    public final EngagementPanelController controller;

    public PivotTouchListener(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FlagValues flagsSource = this.controller.flagsSource;
        if (flagsSource.version + 345 >= 0) {
            boolean z = Flags.state.enabled;
        }
        boolean trackingChainStart = Flags.state.enabled;
        ConfigSource snapshot = flagsSource.snapshot;
        // With no snapshot the flag check is skipped, and only the padding rule applies.
        if (snapshot != null) {
            // A missing experiment config falls back to the default instance, so the flag lookup
            // still runs.
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map map = experimentConfig.flags;
            long flagHash = 45794400L;
            ExperimentFlag asFlag = (ExperimentFlag) map.get(flagHash);
            if (asFlag == null) {
                asFlag = null;
            }
            // A present flag that is not a "true" boolean consumes every touch.
            if ((asFlag != null) && ((asFlag.valueCase != 1) || !((Boolean) asFlag.value).booleanValue())) {
                view.performClick();
                return true;
            }
        }
        // Touches above the top padding are not consumed.
        if (event.getY() >= view.getPaddingTop()) {
            view.performClick();
            return true;
        } else {
            return false;
        }
    }
}

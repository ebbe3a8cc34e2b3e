/*
 * Forwards each QualityMenuController call to several controllers, in constructor order. A setter
 * that throws stops the rest; hasQualityOptions returns true at the first controller that says so,
 * and false when none does or the list is empty.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.Arrays;
import java.util.List;

public final class CompositeQualityMenuController implements QualityMenuController {
    private final List<QualityMenuController> controllers;

    public CompositeQualityMenuController(QualityMenuController... controllerArray) {
        // Arrays.asList wraps the array without copying, so later writes to that array change
        // which controllers are called; the list is fixed-size.
        this.controllers = Arrays.asList(controllerArray);
    }

    @Override public final void setQualityMenuEnabled(boolean enabled) {
        for (QualityMenuController controller : controllers) {
            controller.setQualityMenuEnabled(enabled);
        }
    }

    @Override public final void setQualities(VideoQuality[] qualities, int index, boolean hasCustomOption) {
        for (QualityMenuController controller : controllers) {
            controller.setQualities(qualities, index, hasCustomOption);
        }
    }

    @Override public final void setQualityListener(QualityIndexListener listener) {
        for (QualityMenuController controller : controllers) {
            controller.setQualityListener(listener);
        }
    }

    @Override public final boolean hasQualityOptions() {
        for (QualityMenuController controller : controllers) {
            if (controller.hasQualityOptions()) {
                return true;
            }
        }
        return false;
    }

}

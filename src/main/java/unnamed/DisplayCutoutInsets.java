/*
 * Wraps platform WindowInsets so that display-cutout calls return the program's own DisplayCutout2
 * and WindowInsets2 wrappers. It works on the platformInsets, storedState and flags that it
 * inherits from WindowInsetsImplBase.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

class DisplayCutoutInsets extends WindowInsetsImplBase {
    public DisplayCutoutInsets(WindowInsets2 windowInsets, WindowInsets windowInsets2) {
        super(windowInsets, windowInsets2);
    }

    @Override
    public DisplayCutout2 getDisplayCutout() {
        DisplayCutout cutout = this.platformInsets.getDisplayCutout();
        // When the platform reports no cutout, this returns null instead of wrapping a null.
        if (cutout == null) {
            return null;
        }
        return new DisplayCutout2(cutout);
    }

    @Override
    public WindowInsets2 consumeDisplayCutout() {
        // requireNonNull turns a null platform result into a NullPointerException rather than a
        // wrapper around null.
        return new WindowInsets2(Objects.requireNonNull(this.platformInsets.consumeDisplayCutout()));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // Only another DisplayCutoutInsets can be equal, and platformInsets, storedState and flags
        // must all agree.
        if (Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.storedState, displayCutoutInsets.storedState) && flagsEqual(this.flags, displayCutoutInsets.flags)) {
            return true;
        }
        return false;
    }

    /**
     * Only platformInsets is hashed, which equals also checks, so equal objects hash alike.
     */
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}

package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Shader;

/** Representation of a stateful tint, can be one of gradient, multiple colors, or single color. */
public final class StatefulTint {

    public final ColorStateList colorStateList;
    public final Shader shader;
    public int currentColor;

    public StatefulTint(Shader shader, ColorStateList colorStateList, int currentColor) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.currentColor = currentColor;
    }

    /** Returns whether a matching state resulted in a change in state. */
    public final boolean updateColorForState(int[] stateSet) {
        ColorStateList srcColorStateList;
        // Only a stateful ColorStateList without a shader is tracked. With a shader, with no list,
        // or with a non-stateful list, nothing changes and the result is false.
        if (this.shader == null && (srcColorStateList = this.colorStateList) != null
                && srcColorStateList.isStateful()) {
            int defaultColor = srcColorStateList.getDefaultColor();
            // A state set that matches nothing resolves to the list's default color.
            int colorForState = srcColorStateList.getColorForState(stateSet, defaultColor);
            if (colorForState != this.currentColor) {
                this.currentColor = colorForState;
                return true;
            }
        }
        return false;
    }

}

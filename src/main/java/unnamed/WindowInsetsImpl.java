/*
 * Immutable value holding window inset data: the system window, mandatory system gesture and
 * stable inset rectangles, a display cutout, and whether the keyboard is visible. equals compares
 * all five fields against any InsetsValue through its getters, so equal contents match across
 * implementations. hashCode folds the same five fields in the same order, keeping it consistent
 * with equals.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowInsetsImpl extends InsetsValue {
    public final Rect systemWindowInsets;
    private final DisplayCutoutValue displayCutout;
    private final Rect mandatorySystemGestureInsets;
    public final Rect stableInsets;
    private final boolean keyboardVisible;

    /**
     * The arguments are stored as given, with no null checks or copies. Changing a passed Rect
     * later changes this value's equality and hash.
     */
    public WindowInsetsImpl(Rect rect, DisplayCutoutValue cutout, Rect rect2, Rect rect3, boolean z) {
        this.systemWindowInsets = rect;
        this.displayCutout = cutout;
        this.mandatorySystemGestureInsets = rect2;
        this.stableInsets = rect3;
        this.keyboardVisible = z;
    }

    @Override
    public final Rect getMandatorySystemGestureInsets() {
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public final Rect getStableInsets() {
        return this.stableInsets;
    }

    @Override
    public final Rect getSystemWindowInsets() {
        return this.systemWindowInsets;
    }

    @Override
    public final DisplayCutoutValue getDisplayCutout() {
        return this.displayCutout;
    }

    @Override
    public final boolean isKeyboardVisible() {
        return this.keyboardVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InsetsValue) {
            InsetsValue insets = (InsetsValue) obj;
            if (this.systemWindowInsets.equals(insets.getSystemWindowInsets()) && this.displayCutout.equals(insets.getDisplayCutout()) && this.mandatorySystemGestureInsets.equals(insets.getMandatorySystemGestureInsets()) && this.stableInsets.equals(insets.getStableInsets()) && this.keyboardVisible == insets.isKeyboardVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step computes h = (h ^ fieldHash) * 1000003 over system window, cutout, gesture and
        // stable insets in turn, with int overflow wrapping.
        int hashCode = (((((((this.systemWindowInsets.hashCode() ^ 1000003) * 1000003) ^ this.displayCutout.hashCode()) * 1000003) ^ this.mandatorySystemGestureInsets.hashCode()) * 1000003) ^ this.stableInsets.hashCode()) * 1000003;
        // true maps to 1231 and false to 1237, the same values as Boolean.hashCode.
        return hashCode ^ (true != this.keyboardVisible ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String rect = this.systemWindowInsets.toString();
        String cutout = this.displayCutout.toString();
        String rect2 = this.mandatorySystemGestureInsets.toString();
        String rect3 = this.stableInsets.toString();
        // Only a capacity hint from the four text parts plus fixed labels; the builder grows if it
        // is short.
        StringBuilder sb = new StringBuilder(rect.length() + 124 + cutout.length() + rect2.length() + rect3.length());
        sb.append("Insets{systemWindowInsets=");
        sb.append(rect);
        sb.append(", displayCutout=");
        sb.append(cutout);
        sb.append(", mandatorySystemGestureInsets=");
        sb.append(rect2);
        sb.append(", stableInsets=");
        sb.append(rect3);
        sb.append(", isKeyboardVisible=");
        sb.append(this.keyboardVisible);
        sb.append("}");
        return sb.toString();
    }
}

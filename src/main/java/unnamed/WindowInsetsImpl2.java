/*
 * Wraps a WindowInsetsCompat and answers most insets queries with fixed results. Three getters
 * return the wrapped object. inset ignores its arguments and returns one static instance, built
 * once when the class is initialized. The setters and view attach and detach hooks store nothing.
 * equals and hashCode go through overridable getters rather than fields, so they follow whatever a
 * subclass reports.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import j$.util.Objects;

import java.util.Collections;
import java.util.List;

/**
 * Fallback behaviour. Most queries return Insets.NONE, false, null or an empty list, and the setters do
 * nothing. Only the base, ignoring-visibility and system-window getters return the wrapped insets.
 */
public class WindowInsetsImpl2 {
    final WindowInsetsCompat insets;
    // Built with the builder matching the running SDK level
    static final WindowInsetsCompat IMPL = (Build.VERSION.SDK_INT >= 36 ? new ayt()
            : Build.VERSION.SDK_INT >= 35 ? new ays()
            : Build.VERSION.SDK_INT >= 34 ? new ayr()
            : Build.VERSION.SDK_INT >= 31 ? new ayq()
            : Build.VERSION.SDK_INT >= 30 ? new ayp() : Build.VERSION.SDK_INT >= 29 ? new ayo() : new ayn()).a().b.getBaseInsets().b
            .getSystemWindowInsets().b.getInsetsIgnoringVisibility();

    public WindowInsetsImpl2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * The four offsets are ignored, and every instance returns the same static IMPL.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return IMPL;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * Every type is reported visible, even though getInsets returns Insets.NONE for each one.
     */
    public boolean isVisible(int type) {
        return true;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public WindowInsetsCompat getBaseInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsCompat getSystemWindowInsets() {
        return this.insets;
    }

    /**
     * A mask with bit 8 set, which the message calls IME, is rejected even when combined with
     * other bits. Every other mask returns Insets.NONE.
     */
    public Insets getMaxInsets(int type) {
        // With type 9 (8 | 1) the AND gives 8, so the call throws; with type 7 it gives 0 and
        // Insets.NONE is returned.
        if ((type & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public boolean hasSystemWindowInsets() {
        return false;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public void setGestureInsets(Insets[] gestureInsets) {
    }

    /**
     * This getter and the two below all route through getEmptyInsets, so a subclass that overrides
     * that one method changes all three.
     */
    public Insets getMandatorySystemGestureInsets() {
        return getEmptyInsets();
    }

    public Insets getSystemGestureInsets() {
        return getEmptyInsets();
    }

    public Insets getTappableElementInsets() {
        return getEmptyInsets();
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
    }

    public void setSystemUiFlags(int flags) {
    }

    public void setDisplayCompat(avr d) {
    }

    public Insets getEmptyInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public void reset() {
    }

    public List getBoundingRects(int side) {
        return Collections.EMPTY_LIST;
    }

    public void setBoundingRects(Rect[][] boundingRects) {
    }

    public void attachView(View view) {
    }

    public void detachView(View view) {
    }

    public List getSafeAreaRects(int side) {
        return Collections.EMPTY_LIST;
    }

    public void setSafeAreaRects(Rect[][] safeAreaRects) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the check uses instanceof, an instance of any subclass can equal this one when
        // the five compared getters agree.
        if (!(o instanceof WindowInsetsImpl2)) {
            return false;
        }
        WindowInsetsImpl2 that = (WindowInsetsImpl2) o;
        // Only these five getter results are compared, not the insets field, so two base instances
        // wrapping different insets are equal unless a subclass overrides these getters.
        if (isConsumed() != that.isConsumed() || hasSystemWindowInsets() != that.hasSystemWindowInsets() || !Objects.equals(getEmptyInsets(), that.getEmptyInsets()) || !Objects.equals(getStableInsets(), that.getStableInsets()) || !Objects.equals(getDisplayCutout(), that.getDisplayCutout())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hash codes.
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(hasSystemWindowInsets()), getEmptyInsets(), getStableInsets(), getDisplayCutout());
    }
}

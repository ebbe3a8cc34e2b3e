package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Magnifier;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

/**
 * Shows and positions the platform magnifier over the text of a text paint unit.
 */
final class MagnifierController {
    /**
     * The host of the magnifier.
     */
    public final TextOwner host;

    final float dismissThreshold;

    final ControllerRef2 controllerRef = new ControllerRef2(this);

    public final float verticalOffset;

    public final float maxRange;

    public final float dismissMargin;

    public final float touchOffset;

    /**
     * All distances scale with density. For example, density 3 gives a 90 px dismiss threshold.
     */
    public MagnifierController(TextOwner host, ElementsServices servicesProvider) {
        this.host = host;
        float baseDensity = servicesProvider.getBaseDensity();
        dismissThreshold = 30f * baseDensity;
        verticalOffset = 60f * baseDensity;
        maxRange = 200f * baseDensity;
        dismissMargin = 25f * baseDensity;
        touchOffset = baseDensity * 50f;
    }

    public MagnifierWrapper magnifier;

    /**
     * API for showing magnifier.
     *
     * @param basePresenterView    the view the magnifier is attached to.
     * @param initialOffset        the x coordinate, relative to the text, where the magnifier will
     *     be shown.
     * @param lineNum              the text offset whose line the magnifier will be shown on.
     * @param bufferType           which selection handle is dragged (2 or 3).
     * @param leftSelectionOffset  the offset of the text selection left boundary.
     * @param rightSelectionOffset the offset of the text selection right boundary.
     * @param magnifierView        the magnifier parent view.
     */
    void showMagnifier(View basePresenterView, float initialOffset, int lineNum, int bufferType,
            int leftSelectionOffset, int rightSelectionOffset, View magnifierView) {
        try {
            // Created once and then reused. If the constructor throws, the magnifier stays null,
            // updates return early, and the next show tries again.
            if (magnifier == null) {
                MagnifierController controller = controllerRef.controller;
                MagnifierWrapper wrapper = null;
                try {
                    Magnifier platformMagnifier = new Magnifier(basePresenterView);
                    wrapper = new MagnifierWrapper(platformMagnifier);
                } catch (IllegalArgumentException e) {
                    // The magnifier stays unset when the view cannot host one.
                }
                magnifier = wrapper;
            }
            updateMagnifier(initialOffset, lineNum, bufferType,
                    leftSelectionOffset, rightSelectionOffset, magnifierView);
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException while updating clears the magnifier, so the next show
            // rebuilds it.
            magnifier = null;
        }
    }

    /**
     * API for updating magnifier.
     *
     * @param initialOffset        the x coordinate, relative to the text, where the magnifier will
     *     be shown.
     * @param lineNum              the text offset whose line the magnifier will be shown on.
     * @param bufferType           which selection handle is dragged (2 or 3).
     * @param leftSelectionOffset  the offset of the text selection left boundary.
     * @param rightSelectionOffset the offset of the text selection right boundary.
     * @param magnifierView        the magnifier parent view.
     */
    public void updateMagnifier(float initialOffset, int lineNum, int bufferType,
            int leftSelectionOffset, int rightSelectionOffset, View magnifierView) {
        if (magnifier == null) {
            return;
        }
        TextOwner i = host;
        Layout layout = ((TextLayoutNode) i).layout;
        // Nothing is shown without a layout or for a negative offset.
        if (layout == null || lineNum < 0) {
            return;
        }
        int line = layout.getLineForOffset(lineNum);
        float lineTop = layout.getLineTop(line);
        float lineBottom = layout.getLineBottom(line);
        // From API 34 the layout reports the line bottom without extra spacing. Older versions
        // strip the spacing by hand, except on the last line, which is treated as having none.
        if (Build.VERSION.SDK_INT >= 34) {
            lineBottom = layout.getLineBottom(line, false);
        } else if (line < layout.getLineCount() - 1) {
            float spacingAdd = layout.getSpacingAdd();
            float spacingMultiplier = layout.getSpacingMultiplier();
            if (spacingMultiplier != 1.0f || spacingAdd != 0.0f) {
                float f = lineBottom - lineTop;
                // Restores the unspaced height. For example, height 30 with multiplier 1.5 and add
                // 0 gives 30 / 1.5 = 20, so the bottom moves up 10.
                lineBottom -= (f - ((f - spacingAdd) / spacingMultiplier));
            }
        }
        // The line's vertical center plus the top padding, in the unit's own coordinates.
        float lineCenterY = (lineTop + ((lineBottom - lineTop) / 2f)) + ((TextLayoutNode) i).paddingTop;
        float lineLeftX = layout.getLineLeft(line);
        float lineRightX = layout.getLineRight(line);
        // Dismisses the magnifier once the dragged handle passes the opposite selection boundary.
        if (bufferType == 2
                ? leftSelectionOffset >= rightSelectionOffset - 1
                && initialOffset > layout.getPrimaryHorizontal(leftSelectionOffset) + dismissThreshold
                : bufferType == 3
                && rightSelectionOffset <= leftSelectionOffset + 1
                && initialOffset < layout.getPrimaryHorizontal(rightSelectionOffset) - dismissThreshold) {
            // Dismissal only applies while the selection spans at most one character. Other
            // bufferType values never dismiss.
            magnifier.magnifier.dismiss();
        } else {
            float lineCenterY2 = lineCenterY;
            // Clamps x to the line's extent. For example, a line spanning 0..120 with a touch at
            // 150 gives 120.
            float offset = Math.max(lineLeftX, Math.min(initialOffset, lineRightX));
            PaintUnitOwner viewAnchor = ((AbstractPaintUnit) i).owner;
            // Adds the unit's position and padding to move the point into the owner's coordinates.
            float posX = offset + ((AbstractPaintUnit) i).left + ((TextLayoutNode) i).paddingLeft;
            float posY = lineCenterY2 + ((AbstractPaintUnit) i).top;
            // When a different ViewGroup parent is given, the point is mapped into its
            // coordinates. A non-descendant anchor throws IllegalArgumentException there, and
            // showMagnifier catches it and clears the magnifier.
            if (magnifierView != null && (viewAnchor instanceof View)) {
                View baseAnchor = (View) viewAnchor;
                if (!viewAnchor.equals(magnifierView) && (magnifierView instanceof ViewGroup)) {
                    ViewGroup view = (ViewGroup) magnifierView;
                    // An empty rect at the rounded point, so only the translation matters and
                    // fractions are lost.
                    Rect p = new Rect(Math.round(posX), Math.round(posY), Math.round(posX),
                            Math.round(posY));
                    view.offsetDescendantRectToMyCoords(baseAnchor, p);
                    posX = p.left;
                    posY = p.top;
                }
            }
            try {
                // If show fails, the magnifier is cleared, and updates return early until
                // showMagnifier recreates it.
                magnifier.magnifier.show(posX, posY);
            } catch (IllegalArgumentException e) {
                magnifier = null;
            }
        }
    }
}

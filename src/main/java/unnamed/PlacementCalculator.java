/*
 * Computes where a box of given size can go around an anchor view, and how much room it has, from
 * the display size and the anchor's location in its window. Placements are numbered 1 to 8: 1–3
 * put the box below the anchor aligned left, centered or right, 4–6 above it with the same
 * alignments, 7 to its right and 8 to its left. getAnchorSide maps the anchor's quadrant to one of
 * 1–6, computeSize gives the space available for a placement, and computePosition gives the box's
 * top-left point. Both computeSize and computePosition can first enlarge their limits by the
 * window insets through getPaddingOffset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PlacementCalculator {
    /**
     * The anchor's center is compared with the display center: the upper half gives 1, 2 or 3 and
     * the lower half 4, 5 or 6, for left, exactly centered or right; on a 1080x1920 display a
     * center at (300, 400) gives 1 and one at (800, 1500) gives 6.
     */
    public static int getAnchorSide(Context context, View view) {
        Point point = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
        int side = 2;
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        int x = iArr[0] + view.getWidth() / 2;
        int y = iArr[1] + view.getHeight() / 2;
        int i2 = point.y / 2;
        int i = point.x / 2;
        if (x == point.x / 2) {
            if (y > i2) {
                side = 5;
            }
        } else {
            side = y <= i2 ? x <= i ? 1 : 3 : x <= i ? 4 : 6;
        }
        return side;
    }

    public static Point computePosition(Context context, View view, int placement, int width, int height, int margin, int minTop, int gap, boolean clampToScreen, boolean applyInsets) {
        int bottomMargin;
        if (applyInsets) {
            Point computation = getPaddingOffset(view, minTop, margin);
            minTop = computation.x;
            bottomMargin = computation.y;
        } else {
            bottomMargin = margin;
        }
        Point screenSize = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(screenSize);
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int i7 = 0;
        // x left-aligns with the anchor but not left of the margin, x2 right-aligns but not past
        // the right margin, y puts the box's bottom gap above the anchor, and y2 puts its top gap
        // below the anchor but not above minTop.
        int x = Math.max(viewLocation[0], margin);
        int x2 = Math.min(viewLocation[0] + view.getWidth(), screenSize.x - margin) - width;
        int y = Math.min(viewLocation[1] - gap, screenSize.y - bottomMargin) - height;
        int y2 = Math.max(viewLocation[1] + view.getHeight() + gap, minTop);
        // With an anchor at x 400 and width 200, a box width of 300 and a margin of 16 on a 1080
        // px display, x is 400, x2 is min(600, 1064) − 300 = 300 and leftCenter is 350.
        int leftCenter = viewLocation[0] + (view.getWidth() - width) / 2;
        int upCenter = viewLocation[1] + (view.getHeight() - height) / 2;

        switch (placement) {
            case 1:
                i7 = y2;
                break;
            case 2:
                x = leftCenter;
                i7 = y2;
                break;
            case 3:
                x = x2;
                i7 = y2;
                break;
            case 4:
                i7 = y;
                break;
            case 5:
                x = leftCenter;
                i7 = y;
                break;
            case 6:
                x = x2;
                i7 = y;
                break;
            case 7:
                x = Math.max(viewLocation[0] + view.getWidth() + gap, margin);
                i7 = upCenter;
                break;
            case 8:
                x = Math.min(viewLocation[0] - gap, screenSize.x - margin) - width;
                i7 = upCenter;
                break;
            // An unknown placement yields (0, 0) rather than failing, unlike computeSize.
            default:
                x = 0;
                break;
        }

        // Side placements are kept below minTop and shifted up to stay on screen.
        if (placement == 7 || placement == 8) {
            if (i7 >= minTop) {
                // With a display height of 2000, a bottom margin of 48, a top of 1800 and a height
                // of 300, the overflow is 148, so the top moves to 1652.
                int overflow = i7 + height - (screenSize.y - bottomMargin);
                if (overflow > 0) {
                    i7 -= overflow;
                }
            } else {
                i7 = minTop;
            }
        }

        // Only the top-left corner is checked; if it falls off the display, the box is centered
        // horizontally, shifted left by the margin, and set on the bottom edge above bottomMargin.
        if (clampToScreen && (x > screenSize.x || x < 0 || i7 > screenSize.y || i7 < 0)) {
            x = screenSize.x / 2 - width / 2 - margin;
            i7 = screenSize.y - height - bottomMargin;
        }
        return new Point(x, i7);
    }

    /**
     * Width: 1 and 4 run from the anchor's left edge to the right margin, 3 and 6 from the left
     * margin to the anchor's right edge, 2 and 5 span the full width inside both margins, and 7
     * and 8 use the space beside the anchor. Height: 1–3 get the space below the anchor, 4–6 the
     * space above it down to minTop, and 7 and 8 the whole height between minTop and bottomMargin.
     * Both are then capped by those full extents, and an unknown placement throws
     * IllegalStateException.
     */
    public static Size computeSize(Context context, View view, int placement, int margin, int minTop, int gap, boolean applyInsets) {
        int bottomMargin;
        if (applyInsets) {
            Point computation = getPaddingOffset(view, minTop, margin);
            minTop = computation.x;
            bottomMargin = computation.y;
        } else {
            bottomMargin = margin;
        }
        Point screenSize = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(screenSize);
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int y = viewLocation[1] - gap;
        int height = viewLocation[1] + view.getHeight() + gap;
        int x = viewLocation[0] + view.getWidth() + gap;
        int availableHeight = screenSize.y - height;
        int availableTopHeight = screenSize.y - minTop;
        int rightAvailableWidth = screenSize.x - x - margin;
        int leftAvailableWidth = (viewLocation[0] - gap) - margin;
        int screenContentWidth = screenSize.x - 2 * margin;
        int rightHalfWidth = screenSize.x - viewLocation[0] - margin;
        int leftHalfWidth = (viewLocation[0] + view.getWidth()) - margin;
        int availableBottomHeight = availableTopHeight - bottomMargin;
        // On a 1920 px display with anchor top 1000, anchor height 100, gap 8, minTop 0 and margin
        // 16, the room below is 1920 − 1108 − 16 = 796 and the room above is 992.
        int availableUpHeight = availableHeight - bottomMargin;
        int availableDownHeight = y - minTop;
        switch (placement) {
            case 1:
                rightAvailableWidth = rightHalfWidth;
                break;
            case 2:
                rightAvailableWidth = screenContentWidth;
                break;
            case 3:
                rightAvailableWidth = leftHalfWidth;
                break;
            case 4:
                rightAvailableWidth = rightHalfWidth;
                availableUpHeight = availableDownHeight;
                break;
            case 5:
                availableUpHeight = availableDownHeight;
                rightAvailableWidth = screenContentWidth;
                break;
            case 6:
                rightAvailableWidth = leftHalfWidth;
                availableUpHeight = availableDownHeight;
                break;
            case 7:
                availableUpHeight = availableBottomHeight;
                break;
            case 8:
                availableUpHeight = availableBottomHeight;
                rightAvailableWidth = leftAvailableWidth;
                break;
            default:
                throw new IllegalStateException();
        }

        return new Size(Math.min(rightAvailableWidth, screenContentWidth), Math.min(availableUpHeight, availableBottomHeight));
    }

    // Raises minTop and the bottom margin by the system bar insets of the view's window.
    private static Point getPaddingOffset(View view, int minTop, int bottomMargin) {
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
        int top;
        int bottom;
        if (windowInsets != null) {
            top = windowInsets.getInsets(519).top;
            bottom = windowInsets.getInsets(519).bottom;
        } else {
            top = 0;
            bottom = 0;
        }
        // Null insets return both values unchanged; the top only rises when the inset exceeds
        // minTop, while the bottom inset is added to the margin.
        return new Point(Math.max(minTop, top), bottomMargin + bottom);
    }
}

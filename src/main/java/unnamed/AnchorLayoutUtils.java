/*
 * Computes where, and how large, a view placed next to an anchor view may be. computeConstraints
 * measures the window's safe area, shrunk by a margin, and the anchor's on-screen bounds into a
 * LayoutConstraints. getAnchorPosition picks a side of the anchor from those constraints.
 * computeSize turns a position and the same constraints into the largest size that fits on that
 * side. All values are pixels.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.app.Activity;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;

public final class AnchorLayoutUtils {

    public static final LayoutConstraints computeConstraints(View view, int margin) {
        Rect safeArea;
        Activity activity = WindowUtils.findActivity(view.getContext());
        // When the view is attached, or no Activity is reachable, the safe area is measured from
        // the view itself; otherwise the activity's decor view is used, because a detached view
        // has no root window insets.
        if (view.getWindowToken() != null || activity == null) {
            safeArea = WindowUtils.getSafeArea(view);
        } else {
            View decor = activity.getWindow().getDecorView();
            decor.getClass();
            safeArea = WindowUtils.getSafeArea(decor);
        }
        int safeAreaMargin = margin;
        // Shrinks every side by the margin; e.g. margin 16 turns (0,0,1080,2000) into
        // (16,16,1064,1984).
        safeArea.inset(safeAreaMargin, safeAreaMargin);

        int[] viewOffset = new int[2];
        view.getLocationOnScreen(viewOffset);

        int anchorLeft = viewOffset[0];
        int anchorTop = viewOffset[1];
        int anchorRight = viewOffset[0] + view.getWidth();
        int anchorBottom = viewOffset[1] + view.getHeight();
        Rect anchoredBounds = new Rect(anchorLeft, anchorTop, anchorRight, anchorBottom);

        return new LayoutConstraints(safeArea, anchoredBounds);
    }

    public static final Size computeSize(AnchorPosition position, LayoutConstraints constraints, int margin) {
        Rect safeArea = constraints.safeArea;
        Rect anchored = constraints.anchorBounds;

        // Free space on each side of the anchor inside the safe area, with the margin kept clear
        // and negatives clamped to zero; e.g. safe top 100 and bottom 2000, anchor top 500 and
        // bottom 600, margin 20 give top 380 and bottom 1380.
        int topSpace = anchored.top - margin - safeArea.top;
        if (topSpace < 0) {
            topSpace = 0;
        }

        int bottomSpace = safeArea.bottom - (anchored.bottom + margin);
        if (bottomSpace < 0) {
            bottomSpace = 0;
        }

        int leftSpace = anchored.left - margin - safeArea.left;
        if (leftSpace < 0) {
            leftSpace = 0;
        }

        int rightSpace = safeArea.right - (anchored.right + margin);
        if (rightSpace < 0) {
            rightSpace = 0;
        }

        int safeAreaWidth = safeArea.width();
        int safeAreaHeight = safeArea.height();

        Size desiredSize;
        // Cases follow AnchorPosition's declaration order, so reordering its constants changes
        // which size each position gets. Top and bottom positions take the full safe width, side
        // positions take the full safe height.
        switch (position.ordinal()) {
            case 0: // BOTTOM_RIGHT
            case 1: // BOTTOM_CENTER
            case 2: // BOTTOM_LEFT
                desiredSize = new Size(safeAreaWidth, bottomSpace);
                break;
            case 3: // TOP_RIGHT
            case 4: // TOP_CENTER
            case 5: // TOP_LEFT
                desiredSize = new Size(safeAreaWidth, topSpace);
                break;
            case 6: // RIGHT
                desiredSize = new Size(rightSpace, safeAreaHeight);
                break;
            case 7: // LEFT
                desiredSize = new Size(leftSpace, safeAreaHeight);
                break;
            case 8: // NO_ANCHOR
                desiredSize = new Size(safeAreaWidth, safeAreaHeight);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return desiredSize;
    }

    public static final AnchorPosition getAnchorPosition(LayoutConstraints constraints) {
        Rect safeArea = constraints.safeArea;
        Rect anchoredBounds = constraints.anchorBounds;

        AnchorPosition anchorPosition;
        if (anchoredBounds.width() >= safeArea.width()
                && anchoredBounds.height() >= safeArea.height()) {
            anchorPosition = AnchorPosition.NO_ANCHOR;
        } else {
            int anchorCenterX = anchoredBounds.centerX();
            int anchorCenterY = anchoredBounds.centerY();

            int safeAreaCenterX = safeArea.centerX();
            int safeAreaCenterY = safeArea.centerY();

            // Screen y grows downward, so an anchor centred at or above the safe area's middle
            // gets a BOTTOM position, and one at or left of the middle gets a RIGHT variant; e.g.
            // safe area (0,0,1000,2000) and anchor (100,100,200,200) have centres (500,1000) and
            // (150,150), giving BOTTOM_RIGHT. RIGHT and LEFT are never returned here.
            if (anchorCenterX == safeAreaCenterX) {
                if (anchorCenterY <= safeAreaCenterY) {
                    anchorPosition = AnchorPosition.BOTTOM_CENTER;
                } else {
                    anchorPosition = AnchorPosition.TOP_CENTER;
                }
            } else if (anchorCenterY <= safeAreaCenterY) {
                if (anchorCenterX <= safeAreaCenterX) {
                    anchorPosition = AnchorPosition.BOTTOM_RIGHT;
                } else {
                    anchorPosition = AnchorPosition.BOTTOM_LEFT;
                }
            } else if (anchorCenterX <= safeAreaCenterX) {
                anchorPosition = AnchorPosition.TOP_RIGHT;
            } else {
                anchorPosition = AnchorPosition.TOP_LEFT;
            }
        }

        return anchorPosition;
    }
}

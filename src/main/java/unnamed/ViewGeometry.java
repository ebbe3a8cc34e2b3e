/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor's coordinates by building
 * one matrix from every view on the path between them. The matrix combines each view's left and
 * top, its own transform matrix, and each intermediate parent's scroll offset. The Matrix and
 * RectF are cached per thread and reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewGeometry
{
    public static final int DEFAULT_FLAGS;
    private static final ThreadLocal matrixCache;
    private static final ThreadLocal rectCache;
    
    public static void mapRectToRoot(final ViewGroup viewGroup, final View view, final Rect rect) {
        final ThreadLocal matrixCache = ViewGeometry.matrixCache;
        // The cached matrix is reset so offsets from an earlier call do not carry over.
        Matrix matrix = (Matrix)matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set((Object)matrix);
        }
        else {
            matrix.reset();
        }
        // accumulateOffset recurses to the outermost view before pre-multiplying, so the view's
        // own matrix applies to points first and the outermost offset applies last.
        accumulateOffset(viewGroup, view, matrix);
        final ThreadLocal rectCache = ViewGeometry.rectCache;
        RectF rectF;
        if ((rectF = (RectF)rectCache.get()) == null) {
            rectF = new RectF();
            rectCache.set((Object)rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel, so
        // 10.6 becomes 11.
        rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
    }
    
    private static void accumulateOffset(final ViewParent viewParent, final View view, final Matrix matrix) {
        final ViewParent parent = view.getParent();
        // Recursion stops at viewParent, or at the first parent that is not a View if viewParent
        // is never reached.
        if (parent instanceof View && parent != viewParent) {
            final View view2 = (View)parent;
            accumulateOffset(viewParent, view2, matrix);
            // Each parent's scroll is subtracted because scrolled content shifts its children by
            // that amount.
            matrix.preTranslate((float)(-view2.getScrollX()), (float)(-view2.getScrollY()));
        }
        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
    
    static {
        DEFAULT_FLAGS = 0;
        matrixCache = new ThreadLocal();
        rectCache = new ThreadLocal();
    }
}

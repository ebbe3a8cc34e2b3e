package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

/**
 * The full-screen view SelectionController shows in a popup window so its selection handles can be
 * drawn past the text (PopupHolder keeps it). It holds the handles' bounds in its own coordinates,
 * their previous bounds and directions, the rectangles kept free of system gestures, its offset on
 * screen, and the controller it serves (host).
 */
public final class HandleOverlayView extends View {
    public ViewHost3 host;
    public final Rect startBounds = new Rect();
    public final Rect endBounds = new Rect();
    public final Rect lastStartBounds = new Rect();
    public final Rect lastEndBounds = new Rect();
    public final Rect startDirtyRect = new Rect();
    public final Rect endDirtyRect = new Rect();
    public final ArrayList dirtyRects = new ArrayList();
    public final int[] windowOffset = new int[2];
    public boolean lastStartRtl;
    public boolean lastEndRtl;

    public HandleOverlayView(Context context, ViewHost3 host) {
        super(context);
        this.host = host;
    }

    /** Whether the point, in this view's coordinates, lies within the bounds. */
    public final boolean hitTestRect(Rect bounds, float x, float y) {
        return bounds.contains((int) x, (int) y);
    }

    /**
     * Sets bounds to the handle's intrinsic size with its top at y, starting at x, or ending at x
     * for a right-to-left handle. A null handle leaves the bounds empty.
     */
    public static void updateHandleBounds(Rect bounds, Drawable handle, float x, float y, boolean rtl) {
        if (handle == null) {
            bounds.setEmpty();
            return;
        }
        int width = handle.getIntrinsicWidth();
        int height = handle.getIntrinsicHeight();
        int left = rtl ? (int) x - width : (int) x;
        int top = (int) y;
        bounds.set(left, top, left + width, top + height);
    }

    /** Draws the host's handles at their bounds, each with the drawable its direction chose. */
    @Override
    protected final void onDraw(Canvas canvas) {
        if (!(host instanceof SelectionController)) {
            return;
        }
        SelectionController editor = (SelectionController) host;
        drawHandle(canvas, lastStartRtl ? editor.startHandle : editor.endHandle, startBounds);
        drawHandle(canvas, lastEndRtl ? editor.startHandle : editor.endHandle, endBounds);
    }

    private static void drawHandle(Canvas canvas, Drawable handle, Rect bounds) {
        if (handle == null || bounds.isEmpty()) {
            return;
        }
        handle.setBounds(bounds);
        handle.draw(canvas);
    }
}

/*
 * Touch delegate that holds its view weakly. It forwards touches only while the view still exists
 * and is VISIBLE; otherwise every event is reported unhandled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewTouchDelegate extends TouchDelegate {
    private final WeakReference viewRef;

    public WeakViewTouchDelegate(Rect rect, View view) {
        super(rect, view);
        this.viewRef = new WeakReference(view);
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent event) {
        View view = (View) this.viewRef.get();
        return view != null && view.getVisibility() == 0 && super.onTouchEvent(event);
    }
}

/*
 * Installs itself as a view's touch listener and hands every event to each TouchTapDetector stored
 * as a value in listeners, in index order. Every detector sees the event even after one has
 * consumed it. The result is true if any detector consumed it, and false for an empty map.
 */
package unnamed;

import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {
    public final ArrayMap listeners;

    public TouchDispatcher(View view) {
        super();
        this.listeners = new ArrayMap();
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int size = this.listeners.size();
        boolean b = false;
        int i = 0;
        while (i < size) {
            // Each value must be a TouchTapDetector; any other value throws ClassCastException
            // here.
            boolean b2 = ((TouchTapDetector)this.listeners.valueAt(i)).handleTouch(event);
            if (b2 || b) {
                b = true;
            }
            ++i;
        }

        return b;
    }
}

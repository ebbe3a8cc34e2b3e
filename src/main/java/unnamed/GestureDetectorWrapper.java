/*
 * Creates and exposes one GestureDetector built from the given context, listener and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

@Deprecated
public final class GestureDetectorWrapper {
    public final GestureDetector gestureDetector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        gestureDetector = new GestureDetector(context, listener, handler);
    }

}

/*
 * Touch target contract: expose its View, hit-test a point, handle a MotionEvent, and reset its
 * state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchInterceptor2
{
    View getView();
    
    boolean containsPoint(final float p0, final float p1);
    
    boolean onTouchEvent(final MotionEvent p0);
    
    void reset();
}

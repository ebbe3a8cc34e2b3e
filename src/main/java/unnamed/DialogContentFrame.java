/*
 * Content frame for a dialog-style panel. Key events go to its DialogDelegate first. A touch-down
 * outside the frame's bounds removes the delegate's first panel. Background resources are resolved
 * through AppCompatResources rather than the plain view lookup.
 */
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DialogContentFrame extends ContentFrameLayout {

  final DialogDelegate owner;

  public DialogContentFrame(DialogDelegate owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // The delegate gets first refusal on keys, and only events it does not handle reach normal
    // view dispatch.
    if (owner.handleKeyEvent(event)) {
      return true;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    boolean result = false;

    // Only ACTION_DOWN (0) is checked, and later events of a gesture go to normal interception.
    // Example: on a 100×100 frame, a down at (-6, 50) closes the panel, but (-5, 50) or (105, 50)
    // does not.
    if (event.getAction() == 0) {
      int x = (int) event.getX();
      int y = (int) event.getY();
      // A touch outside the frame (with a small margin) closes the panel
      if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
        DialogDelegate owner = this.owner;
        FragmentState state = owner.getFragment(0);
        owner.removeFragment(state, true);
        // Returning true intercepts the down event, so child views never receive it.
        result = true;
      } else {
        result = super.onInterceptTouchEvent(event);
      }
    } else {
      result = super.onInterceptTouchEvent(event);
    }

    return result;
  }

  @Override
  public final void setBackgroundResource(int resId) {
    Context context = getContext();
    // Background resources are loaded through ResourceManagerInternal rather than the view's own resource
    // lookup.
    Drawable drawable = AppCompatResources.getDrawable(context, resId);
    setBackgroundDrawable(drawable);
  }
}

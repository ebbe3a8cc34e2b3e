/*
 * Animator update listener that, on each frame, applies the animated color to every digit TextView
 * in the scroller's digit container.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.lenses.widget.NumberScrollerView;

public final class ScoreColorAnimator
  implements ValueAnimator.AnimatorUpdateListener
{
  public final NumberScrollerView scroller;
  
  public ScoreColorAnimator(NumberScrollerView paramNumberScrollerView)
  {
    this.scroller = paramNumberScrollerView;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    // The child count is read again on each pass; every child must be a TextView and the animated
    // value an Integer, or the casts fail.
    for (int i = 0; i < this.scroller.digitContainer.getChildCount(); i++) {
      ((TextView)this.scroller.digitContainer.getChildAt(i)).setTextColor(((Integer)paramValueAnimator.getAnimatedValue()).intValue());
    }
  }
}

/*
 * Animator update listener that, on each frame, moves a text view vertically to the animator's
 * current value, which must be a Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TranslationYAnimator
  implements ValueAnimator.AnimatorUpdateListener
{
  public final TextView label;
  
  public TranslationYAnimator(TextView paramTextView)
  {
    this.label = paramTextView;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    float f = ((Float)paramValueAnimator.getAnimatedValue()).floatValue();
    this.label.setTranslationY(f);
  }
}

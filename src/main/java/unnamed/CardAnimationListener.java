/*
 * Animator update listener that passes each frame's animated value to the card's b method. The
 * animator must produce Float values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.card.MaterialCardView;

public final class CardAnimationListener
        implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    public final MaterialCardView card;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        String tag = ExpressSignInContentView.TAG;
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        card.b(f);
    }

    public CardAnimationListener(MaterialCardView materialcardview)
    {
        super();
        card = materialcardview;
    }
}

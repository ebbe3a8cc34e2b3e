/*
 * Runs an animation on the view at a.a.a.mView using the ae given at construction, and removes
 * itself from the list a.a.h when done; the call that empties the list also calls a.a.a().
 * b(container) removes itself at once when a.b() is true. Otherwise it plays the animation from
 * a.a(context): when a.a.j is 1 it wraps it in da with an ac listener inside a view transition,
 * else it plays the animation directly and removes itself right away. a(container) clears the
 * animation, ends the transition and removes itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.List;

final class ad extends fi {
  public final ae a;

  public ad(ae a) {
    super();
    this.a = a;
  }

  @Override
  public void b(ViewGroup container) {
    ae cache = this.a;
    if (cache.b()) {
      fm stateHolder = cache.a;
      List effectsList = stateHolder.h;
      // remove returns false once this is already gone, so a() runs only on the removal that
      // empties the list, not on repeated calls.
      if (effectsList.remove(this) && effectsList.isEmpty()) {
        stateHolder.a();
      }
      return;
    }
    Context context = container.getContext();
    fm fragmentHolder = cache.a;
    View fragmentView = fragmentHolder.a.mView;
    cz animationHolder = cache.a(context);
    if (animationHolder != null) {
      Animation animation = animationHolder.a;
      if (animation != null) {
        if (fragmentHolder.j == 1) {
          // startViewTransition keeps the view drawn in the container during the animation until
          // endViewTransition is called. The ac listener receives the container, the view and
          // this.
          container.startViewTransition(fragmentView);
          Animation transitionAnimation = new da(animation, container, fragmentView);
          transitionAnimation.setAnimationListener(new ac(container, fragmentView, this));
          fragmentView.startAnimation(transitionAnimation);
        } else {
          fragmentView.startAnimation(animation);
          List effectsToClear = fragmentHolder.h;
          if (effectsToClear.remove(this) && effectsToClear.isEmpty()) {
            fragmentHolder.a();
          }
        }
        return;
      }
    }
    // Reached when a.a(context) returns null or holds a null animation.
    throw new IllegalStateException("Required value was null.");
  }

  @Override public void a(ViewGroup container) {
    fm stateHolder = this.a.a;
    View fragmentView = stateHolder.a.mView;
    fragmentView.clearAnimation();
    // Pairs with the startViewTransition in b, so the container stops holding the view once the
    // animation is cleared.
    container.endViewTransition(fragmentView);
    List effects = stateHolder.h;
    if (effects.remove(this) && effects.isEmpty()) {
      stateHolder.a();
    }
  }
}

/*
 * Keeps animators in a weak-keyed map so they can all be cancelled in one call.
 */
package unnamed;

import android.animation.Animator;

import java.util.Collection;
import java.util.WeakHashMap;

public final class AnimatorRegistry {
  private final WeakHashMap animators;

  {
    animators = new WeakHashMap();
  }

  public final void cancelAll() {
    WeakHashMap animators = this.animators;
    for (Animator animator : (Collection<Animator>) animators.values()) {
      // Listeners are removed before cancel, so no cancel or end callbacks fire; clearing
      // afterwards makes a repeat call do nothing.
      animator.removeAllListeners();
      animator.cancel();
    }
    animators.clear();
  }
}

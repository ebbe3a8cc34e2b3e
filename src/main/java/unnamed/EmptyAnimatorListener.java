/*
 * Animator listener that keeps every no-op callback from AnimatorListenerAdapter unchanged.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

final class EmptyAnimatorListener extends AnimatorListenerAdapter {
    public EmptyAnimatorListener() {
    }
}

/*
 * Runs a fragment operation's transition as an AnimatorSet taken from the operation's cache.
 * onStart must run first: it loads the animator (unless preferLegacy is true), keeps the
 * fragment's view drawn in the container, adds an end listener and targets the view. onCommit
 * starts the animator, onCancel reverses or ends it, and onProgress seeks it. When no animator was
 * found, onCommit, onCancel and onProgress each remove this effect from the operation's effect
 * list instead, and the operation's completeEffects runs once that list is empty.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class AnimatorEffect extends TransitionEffect {
    public final LazyCache operation;
    /**
     * Stays null when onStart skipped loading (preferLegacy) or the cache held nothing; every
     * callback checks this to choose between driving the animator and removing the effect.
     */
    private AnimatorSet animator;

    public AnimatorEffect(LazyCache operation) {
        // getClass() acts as a null check: a null operation throws NullPointerException here.
        operation.getClass();
        this.operation = operation;
    }

    @Override
    public final void onCommit(ViewGroup viewGroup) {
        if (this.animator != null) {
            this.animator.start();
            return;
        }
        FragmentOperation fragmentOperation = this.operation.fragmentOperation;
        List list = fragmentOperation.effects;
        // remove returns true only if this effect was still listed, so completeEffects runs only
        // for the removal that empties the list and not again on a repeated callback.
        if (list.remove(this) && list.isEmpty()) {
            fragmentOperation.completeEffects();
        }
    }

    @Override
    public final void onCancel(ViewGroup viewGroup) {
        if (this.animator != null) {
            EffectInfo info = this.operation;
            // While the operation is seeking, reverse() plays back toward the start; otherwise
            // end() jumps the animator to its final values.
            if (info.fragmentOperation.isSeeking) {
                this.animator.reverse();
                return;
            } else {
                this.animator.end();
                return;
            }
        }
        FragmentOperation fragmentOperation = this.operation.fragmentOperation;
        List list = fragmentOperation.effects;
        if (list.remove(this) && list.isEmpty()) {
            fragmentOperation.completeEffects();
        }
    }

    @Override
    public final void onStart(ViewGroup viewGroup) {
        if (!this.operation.preferLegacy()) {
            Context context = viewGroup.getContext();
            context.getClass();
            AnimationHolder holder = this.operation.getCache(context);
            this.animator = holder != null ? holder.animatorSet : null;
            AnimatorSet animatorSet = this.animator;
            EffectInfo info = this.operation;
            // Captured before the listener is built, so the AnimatorEndListener receives the final
            // state as it was at start.
            boolean isTargetState3 = info.fragmentOperation.finalState == 3;
            FragmentOperation fragmentOperation = info.fragmentOperation;
            View view = fragmentOperation.fragment.mView;
            viewGroup.startViewTransition(view);
            if (animatorSet != null) {
                // The listener is attached before setTarget so the end callback is registered for
                // the targeted run.
                animatorSet.addListener(new AnimatorEndListener(viewGroup, view, isTargetState3, fragmentOperation, this));
            }
            if (animatorSet != null) {
                animatorSet.setTarget(view);
            }
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        FragmentOperation fragmentOperation = this.operation.fragmentOperation;
        AnimatorSet animatorSet = this.animator;
        if (animatorSet == null) {
            List list = fragmentOperation.effects;
            if (list.remove(this) && list.isEmpty()) {
                fragmentOperation.completeEffects();
                return;
            }
            return;
        }
        // Seeking is applied only on API 34 and above and only while the fragment is
        // transitioning; otherwise the progress event is ignored.
        if (Build.VERSION.SDK_INT >= 34 && fragmentOperation.fragment.mTransitioning) {
            long totalDuration = animatorSet.getTotalDuration();
            // The play time is kept between 1 and totalDuration minus 1, e.g. with totalDuration
            // 300: progress 0.5 gives 150, 0.0 gives 0 and becomes 1, 1.0 gives 300 and becomes
            // 299.
            long progress = (long) (progressEvent.progress * totalDuration);
            if (progress == 0) {
                progress = 1;
            }
            // Seeking to the very end would finish the animator, so stop one millisecond short.
            if (progress == totalDuration) {
                progress = -1 + totalDuration;
            }
            animatorSet.setCurrentPlayTime(progress);
        }
    }
}

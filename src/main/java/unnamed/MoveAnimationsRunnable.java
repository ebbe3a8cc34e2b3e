/*
 * Runs one batch of queued item moves. For each item it animates the view's translation back to
 * zero over 250 ms, records the holder in the animator's moveAnimations, and attaches a listener
 * that gets the deltas. It then empties the batch and removes it from the animator's
 * pendingMovesList, so the batch is not started again.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class MoveAnimationsRunnable implements Runnable {
    final ArrayList moves;
    final ListItemAnimator animator;

    public MoveAnimationsRunnable(ListItemAnimator itemAnimator, ArrayList arrayList) {
        animator = itemAnimator;
        moves = arrayList;
    }

    @Override
    public final void run() {
        ArrayList<MoveInfo> moves = this.moves;
        int count = moves.size();
        for (int i = 0; i < count; i++) {
            MoveInfo moveInfo = moves.get(i);
            ListItemAnimator animator = this.animator;
            ItemHolder holder = moveInfo.holder;
            int fromX = moveInfo.fromX;
            int fromY = moveInfo.fromY;
            int toX = moveInfo.toX;
            int toY = moveInfo.toY;
            View view = holder.itemView;
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            // Only an axis with a nonzero delta is animated; a move of 0 leaves that axis's
            // translation as it is.
            if (deltaX != 0) {
                view.animate().translationX(0.0f);
            }
            if (deltaY != 0) {
                view.animate().translationY(0.0f);
            }
            ViewPropertyAnimator animate = view.animate();
            // The holder is added to moveAnimations before start(), so it is already tracked when
            // the listener's callbacks run.
            animator.moveAnimations.add(holder);
            animate.setDuration(250L).setListener(new MoveAnimationListener(animator, holder, deltaX, view, deltaY, animate)).start();
        }
        moves.clear();
        this.animator.pendingMovesList.remove(moves);
    }
}

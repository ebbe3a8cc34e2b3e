/*
 * When an animation ends, smoothly scrolls the RecyclerView in viewOptional to position. It uses a
 * CenteringSmoothScroller built from offset and 500, with its reverse flag copied from the layout
 * manager's fastScrollEnabled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

import j$.util.Optional;

final class ScrollEndAnimatorListener extends AnimatorListenerAdapter {
    final LinearScrollToItemLayoutManager layoutManager;
    final int offset;
    final int position;
    final Optional viewOptional;

    /**
     * Takes the position before the offset: i is stored as position and i2 as offset.
     */
    public ScrollEndAnimatorListener(LinearScrollToItemLayoutManager layoutManager, Optional optional, int i, int i2) {
        this.layoutManager = layoutManager;
        this.viewOptional = optional;
        this.position = i;
        this.offset = i2;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // The Optional must hold the RecyclerView by the time the animation ends; get() on an
        // empty one throws NoSuchElementException.
        RecyclerView recyclerView = (RecyclerView) this.viewOptional.get();
        Context context = recyclerView.getContext();
        int i = this.offset;
        boolean z = this.layoutManager.fastScrollEnabled;
        CenteringSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(context, i, 500);
        centeringSmoothScroller.reverse = z;
        this.layoutManager.scrollToItemSmoothly(recyclerView, this.position, centeringSmoothScroller);
    }
}

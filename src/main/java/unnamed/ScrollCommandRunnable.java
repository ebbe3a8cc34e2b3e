/*
 * Performs one scroll command against the live view hierarchy. It resolves the command's view from
 * the context, picks the scroll container, stops any scroll animation the handler still has
 * running, and posts a ScrollToEndRunnable to the container. Failing to find a container throws
 * CacheIntegrityException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;

public final class ScrollCommandRunnable implements Runnable {
    public final ScrollCommandHandler handler;
    public final ScrollCommandMessage command;
    public final CommandContext2 context;

    public ScrollCommandRunnable(ScrollCommandHandler handler, ScrollCommandMessage command, CommandContext2 context) {
        this.handler = handler;
        this.command = command;
        this.context = context;
    }

    @Override
    public final void run() {
        // The context must be a ConversionSource; any other type fails with ClassCastException.
        ConversionSource source = (ConversionSource) this.context;
        Supplier viewSupplier = source.viewSupplier;
        View view;
        // The supplier takes precedence over the weak reference; a missing or collected view makes
        // run do nothing.
        if (viewSupplier != null) {
            view = (View) viewSupplier.get();
        } else {
            WeakReference viewRef = source.viewRef;
            if (viewRef != null) {
                view = (View) viewRef.get();
            } else {
                view = null;
            }
        }
        if (view != null) {
            ScrollCommandMessage command = this.command;
            View container = source.container;
            Context context = view.getContext();
            String key;
            // Bit 2 of bits marks the key as set; without it the key is treated as absent.
            if ((command.bits & 2) != 0) {
                key = command.key;
            } else {
                key = null;
            }
            ScrollCommandHandler handler = this.handler;
            // Find the scroll container by key, else among the ancestors, else below the view.
            if (key != null) {
                // findViewWithTag searches the view and its descendants, matching the tag with
                // equals.
                container = view.findViewWithTag(key);
                if (container == null) {
                    throw new CacheIntegrityException("Cannot find ScrollableContainerType instance via the provided key: ".concat(key));
                }
            } else {
                search: {
                    // The ancestor walk starts at the context's container rather than at the view,
                    // and it stops at the first scroll view. Only when none is found does the
                    // search go below the view.
                    while (container != null) {
                        if (container instanceof NestedScrollView || container instanceof HorizontalScrollView) {
                            break search;
                        }
                        ViewParent parent = container.getParent();
                        container = parent instanceof View ? (View) parent : null;
                    }
                    container = handler.findScrollContainer(view);
                }
                if (container == null) {
                    throw new CacheIntegrityException("Cannot find ScrollableContainerType instance in command's ancestors chain. Please put command at right place or add an Element key to both ScrollableContainerType instance and ScrollableContainer command.");
                }
            }
            ObjectAnimator animator = handler.animator;
            if (animator != null && animator.isStarted()) {
                handler.animator.cancel();
            }
            // Cleared so that the posted runnable starts without a stale animator.
            handler.animator = null;
            // The touch listener is attached to the container before the scroll is posted.
            container.setOnTouchListener(new AutoScrollStopTouchListener(handler, container));
            // Posting queues the scroll on the container, so it runs after the current work.
            container.post(new ScrollToEndRunnable(handler, command, container, context));
        }
    }
}

/*
 * Ties fade cleanup to the view lifecycle: on detach it removes the render effect, clears per-view
 * state, resets the painter and the owner's extents and offsets, then unregisters itself.
 */
package unnamed;

import android.view.View;

import j$.util.Objects;

import java.lang.ref.WeakReference;

/**
 * Cleans up fade resources when the view detaches.
 */
final class FadeDetachListener implements View.OnAttachStateChangeListener {
    final FadeManager owner;
    final FadeEffectApplier fadeApplier;
    final EdgeFadePainter painter;

    public FadeDetachListener(
            FadeManager owner,
            FadeEffectApplier shaderApplier,
            EdgeFadePainter painter) {
        this.fadeApplier = shaderApplier;
        this.painter = painter;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    /**
     * Releases fade effect resources and detaches the listener when the view is detached.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        try {
            fadeApplier.release(v);
            FadeManager.clearViewState(v);
            painter.reset();
            owner.cachedStartExtent = -1;
            owner.cachedEndExtent = -1;
            owner.startOffset = 0;
            owner.endOffset = 0;
        } finally {
            // Inside finally, so the listener is removed even when cleanup throws; it fires once
            // and must be added again for a later attach.
            v.removeOnAttachStateChangeListener(this);
            FadeManager fm = owner;
            WeakReference attachedView = fm.attachedView;
            // Clears the owner's reference only when it still points at this view, so a newer
            // target is kept.
            if (attachedView != null && Objects.equals(attachedView.get(), v)) {
                fm.attachedView = null;
            }
        }
    }
}

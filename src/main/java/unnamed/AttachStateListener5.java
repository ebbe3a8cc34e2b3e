/*
 * Ties a FollowButtonPresenter's bindings to window attachment: attach rebinds state when the
 * disposable bag is empty, and detach disposes the bag and installs a fresh one.
 */
package unnamed;

import android.view.View;

final class AttachStateListener5 implements View.OnAttachStateChangeListener {
    final FollowButtonPresenter presenter;

    public AttachStateListener5(FollowButtonPresenter followButtonPresenter) {
        this.presenter = followButtonPresenter;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        FollowButtonPresenter fbp = this.presenter;
        // A bag that still holds entries skips rebinding.
        if (fbp.disposables.size() == 0) {
            MediaItemInput pulseButtonRenderer = fbp.buttonRenderer;
            // Bit 131072 of bitField0 selects the recorded-state binding over the plain one.
            if ((pulseButtonRenderer.bitField0 & 131072) != 0) {
                fbp.bindRecordedState(pulseButtonRenderer);
            } else {
                fbp.bindState(pulseButtonRenderer);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        FollowButtonPresenter fbp = this.presenter;
        fbp.disposables.dispose();
        // The new empty bag lets the next attach pass the size check and bind again.
        fbp.disposables = new DisposableBag(0);
    }
}

/*
 * On attach, subscribes the bell presenter to its model unless subscriptions already exist; on
 * detach, disposes them and starts a fresh bag.
 */
package unnamed;

import android.view.View;

final class SportsBellAttachListener implements View.OnAttachStateChangeListener {
    final SportsBellPresenter owner;

    public SportsBellAttachListener(SportsBellPresenter sportsBellPresenter) {
        this.owner = sportsBellPresenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (this.owner.disposables.size() == 0) {
            UnpluggedBellFollowEntityData unpluggedBellFollowEntityData = this.owner.model;
            if ((unpluggedBellFollowEntityData.b & 2048) != 0) {
                this.owner.subscribeWithEndpoints(unpluggedBellFollowEntityData);
            } else {
                this.owner.subscribeToUpdates(unpluggedBellFollowEntityData);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.owner.disposables.clear();
        // The fresh bag has size 0, so the next attach subscribes again.
        this.owner.disposables = new DisposableBag(0);
    }
}

/*
 * Item holder that sets itself as the inherited actionListener and attaches a
 * FollowButtonPresenter to the FollowView with id watch_button. Each bindItemWithState releases
 * any earlier presenter, then creates a new one only when that FollowView has a model, and sets
 * the watch-later icon from PlaybackIconMap if that view exists. onUnbind also releases the
 * presenter. setProgress passes the value to the presenter's setIconColor, while start, error and
 * end do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ProgressViewHolder extends DisplayItemViewHolder implements ProgressListener {

    private final FollowButtonPresenterFactory progressFactory;
    private final PlaybackIconMap iconProvider;

    /**
     * Null when nothing is attached; releasing and clearing in onUnbind and at rebind keep at most
     * one presenter per holder.
     */
    private FollowButtonPresenter progressController;

    public ProgressViewHolder(View view, ViewHolderFactoryArgs args,
                              CompoundItemDependencies dependencies,
                              FollowButtonPresenterFactory progressFactory, PlaybackIconMap iconProvider) {
        super(view, args, dependencies);
        this.progressFactory = progressFactory;
        this.iconProvider = iconProvider;
        this.actionListener = this;
    }

    @Override
    public final void setProgress(int progress) {
        // Progress that arrives before a bind or after an unbind is dropped.
        FollowButtonPresenter presenter = this.progressController;
        if (presenter != null) {
            presenter.setIconColor(progress);
        }
    }

    @Override
    public final void onProgressStart() {
    }

    @Override
    public final void onProgressError(int errorCode) {
    }

    @Override
    public final void onProgressEnd() {
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        FollowButtonPresenter presenter = this.progressController;
        if (presenter != null) {
            presenter.release();
            this.progressController = null;
        }
    }

    @Override
    public final void bindItemWithState(DisplayItem item,
                                        boolean resetState) {
        super.bindItemWithState(item, resetState);

        // Released before the new bind so a reused holder does not keep the previous item's
        // presenter.
        FollowButtonPresenter presenter = this.progressController;
        if (presenter != null) {
            presenter.release();
            this.progressController = null;
        }

        View itemView = this.itemView;

        View watchButton = itemView.findViewById(R.id.watch_button);
        // The layout must hold a FollowView with id watch_button; if the view is missing, getModel
        // fails with NullPointerException.
        FollowView controlsFollowView = (FollowView) watchButton;
        if (controlsFollowView.getModel() != null) {
            FollowButtonPresenter presenter2 = progressFactory.create(controlsFollowView,
                    controlsFollowView.getModel(), itemView.getContext());
            this.progressController = presenter2;
            ImageView watchLaterIcon = (ImageView) itemView.findViewById(R.id.watch_later_icon);

            // The icon view is optional; without it the presenter is still created.
            if (watchLaterIcon != null) {
                watchLaterIcon.setImageResource(iconProvider
                        .getControlIcon(ActionKind.WATCH_LATER));
            }

        }
    }
}

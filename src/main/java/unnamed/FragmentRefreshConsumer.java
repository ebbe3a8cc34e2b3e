/*
 * Clears the state of one list row when a playback snapshot targets this home fragment. accept
 * returns early unless the fragment is active, is the snapshot's own fragment, has a recycler
 * view, and the snapshot asks for a refresh. Otherwise the holder at the snapshot's position gets
 * clearState if it is a ViewHolderBase.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class FragmentRefreshConsumer implements ValueConsumer {
    public final HomeFragment fragment;

    public FragmentRefreshConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object param) {
        HomeFragment fragment = this.fragment;

        // The cast throws ClassCastException for any value that is not a PlaybackSnapshot.
        PlaybackSnapshot snapshot = (PlaybackSnapshot) param;

        boolean isViewAndActive = fragment.active && snapshot.getFragment() == fragment;
        RecyclerView container;

        if (!isViewAndActive || fragment.recyclerView == null || !snapshot.shouldRefresh()) {
            return;
        }

        // Looks up the view holder at the snapshot's position.
        container = fragment.recyclerView;
        ti viewHolder = container.d(snapshot.getPosition());

        if (viewHolder instanceof ViewHolderBase) {
            ViewHolderBase presenter = (ViewHolderBase) viewHolder;
            presenter.clearState();
        }
    }
}

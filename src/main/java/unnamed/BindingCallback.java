/*
 * Item-change listener that, on each changed view holder, passes the stored
 * PlayableVideoIdentifier to it as its item decoration. Holders that are not ViewHolderBase are
 * left untouched.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class BindingCallback implements ItemChangeListener {
    final PlayableVideoIdentifier listener;

    public BindingCallback(PlayableVideoIdentifier playableVideoIdentifier) {
        listener = playableVideoIdentifier;
    }

    @Override
    public final void onItemChanged(RecyclerView.ViewHolder viewHolder2) {
        if (viewHolder2 instanceof ViewHolderBase) {
            ((ViewHolderBase) viewHolder2).setItemDecoration(listener);
        }
    }
}

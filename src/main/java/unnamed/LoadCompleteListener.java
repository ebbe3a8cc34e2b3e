/*
 * One-shot completion callback: after loading completes it clears the completion listener on the
 * fragment's adapter, if that adapter is present.
 */
package unnamed;

public final class LoadCompleteListener implements CompletionListener {
    public final BrowseShelfFragment fragment;

    public LoadCompleteListener(BrowseShelfFragment browseShelfFragment) {
        this.fragment = browseShelfFragment;
    }

    @Override
    public final void onComplete() {
        // The fragment is cast to UnpluggedRecyclerFragment to reach its adapter field.
        RecyclerComponent baseItemAdapter = ((UnpluggedRecyclerFragment) this.fragment).adapter;
        if (baseItemAdapter != null) {
            baseItemAdapter.setLoadCompleteListener(null);
        }
    }
}

/*
 * Observer of the entity-change subscription made in DownloadListPresenter's constructor; it
 * ignores each value and re-runs refreshItems.
 */
package unnamed;

public final class ItemsLoadedListener implements ValueConsumer {
    public final DownloadListPresenter presenter;

    public ItemsLoadedListener(DownloadListPresenter downloads2) {
        this.presenter = downloads2;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.refreshItems();
    }
}

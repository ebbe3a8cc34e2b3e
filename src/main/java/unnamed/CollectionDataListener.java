/*
 * Receives data-source callbacks and reposts them as Runnables on the owning view's handler. On a
 * change it reads the current keys from the ListDataSource's delegate right away and copies them.
 * The posted DataChangeNotifier then works on the key list as it stood at callback time, even if
 * the source changes again before the Runnable runs. Both callbacks return Status.OK whatever the
 * posted work does later.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

import io.grpc.Status;

final class CollectionDataListener extends DataSourceListener {

    final CollectionDataDelegate dataSource;

    final ElementsRecyclerView controller;

    public CollectionDataListener(ElementsRecyclerView owner, CollectionDataDelegate source) {
        dataSource = source;
        controller = owner;
    }

    @Override
    public final Status onDataChanged() {
        CollectionDataDelegate dataSourceSnapshot = dataSource;
        // Casts to ListDataSource, so any other CollectionDataDelegate subclass throws
        // ClassCastException here.
        ImmutableList keys = ImmutableList.copyOf(((ListDataSource) dataSourceSnapshot).delegate.identifiers());
        DataChangeNotifier notifier = new DataChangeNotifier(this, dataSourceSnapshot, keys);
        controller.handler.post(notifier);
        return Status.OK;
    }

    @Override
    public final Status onError(Status status) {
        CollectionDataDelegate dataSourceSnapshot = dataSource;
        ErrorNotifier2 notifier = new ErrorNotifier2(this, dataSourceSnapshot, status);
        controller.handler.post(notifier);
        return Status.OK;
    }
}

/*
 * Turns a SingleVideoChangedEvent into an observable of its video: a LiveVideoItem supplies its
 * own through asObservable, and any other item is wrapped in a SingleItemObservable that holds
 * just that item.
 */
package unnamed;

public final class MediaItemAdapterFunction
        implements Scheduler3 {
    public MediaItemAdapterFunction() {

    }

    @Override
    public final Object apply(final Object o) {
        final VideoItem item = ((SingleVideoChangedEvent) o).video;
        BaseObservable observable;
        if (item instanceof LiveVideoItem) {
            observable = item.asObservable();
        } else {
            int defaultFlag = BaseObservable.DEFAULT_FLAG;
            // A null video throws NullPointerException here, before any wrapper is built.
            item.getClass();
            SingleItemObservable single = new SingleItemObservable(item);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            observable = single;
        }
        return observable;
    }
}

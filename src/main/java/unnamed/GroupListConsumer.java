/*
 * Handles each pushed list of bundles by starting one chain per entry: startGroupDownload first,
 * then GroupDownloadFunction once that succeeds. The resulting futures are not kept here.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class GroupListConsumer implements ValueConsumer {
    public final FileGroupManager manager;

    public GroupListConsumer(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        for (FileGroupBundle bundle : (List<FileGroupBundle>) obj) {
            Iterator iterator = bundle.entries.iterator();
            while (iterator.hasNext()) {
                GroupRequest request = ((GroupEntry) iterator.next()).request;
                // Entries without a request use GroupRequest.DEFAULT, as downloadGroups does.
                if (request == null) {
                    request = GroupRequest.DEFAULT;
                }

                FileGroupManager manager = this.manager;
                ListenableFuture future = manager.startGroupDownload(request);
                GroupDownloadFunction downloadFunction = new GroupDownloadFunction(manager, request);
                long taskValue = TaskWrapper.value;
                TraceState state = (TraceState) TraceRegistry.current.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                Executor executor = manager.executor;
                // The wrapped future is read through a FutureHolder cast, so startGroupDownload
                // must return such a holder or this throws ClassCastException.
                ListenableFuture source = ((FutureHolder) future).future;
                ContextCallable3 callable = new ContextCallable3(span, downloadFunction);
                // The download starts only after the group has been listed, checked, updated and
                // added. A failure in any of those steps skips it.
                ListenableFuture transformed = Futures.transformAsync(source, callable, executor);
                new ListenableFutureAdapter(transformed);
            }
        }
    }
}

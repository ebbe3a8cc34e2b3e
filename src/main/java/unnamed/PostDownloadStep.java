/*
 * Async step that, once a Void stage completes, asks the manager to prepare the group for one file
 * and then applies a ConditionalFunction to the result. The transform is built by hand. A
 * TransformedFuture wraps the prepare future and the traced function, and is registered as a
 * listener on that future, so the function runs when preparation finishes.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PostDownloadStep implements AsyncFunction {
    public final FileGroupManager2 store;
    public final FileGroup group;
    public final FileSpec file;
    public final FileOptions options;
    public final DownloadTarget target;
    public final String url;
    public final long timestamp;
    public final int attempt;

    public PostDownloadStep(FileGroupManager2 fileGroupManager2, FileGroup fileGroup, FileSpec fileSpec, FileOptions fileOptions, DownloadTarget downloadTarget, String str, long j, int i) {
        this.store = fileGroupManager2;
        this.group = fileGroup;
        this.file = fileSpec;
        this.options = fileOptions;
        this.target = downloadTarget;
        this.url = str;
        this.timestamp = j;
        this.attempt = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void result = (Void) obj;
        FileGroupManager2 fileGroupManager2 = this.store;
        int i = this.attempt;
        FileGroup fileGroup = this.group;
        FileSpec fileSpec = this.file;
        FileOptions fileOptions = this.options;
        DownloadTarget downloadTarget = this.target;
        String str = this.url;
        long j = this.timestamp;
        // The attempt, URL and timestamp are passed unchanged to prepareGroup. ConditionalFunction
        // receives the same attempt, timestamp, file, group and target.
        ListenableFuture future = fileGroupManager2.prepareGroup(fileGroup, fileSpec, fileOptions, downloadTarget, str, j, i);
        ConditionalFunction function = new ConditionalFunction(fileGroupManager2, i, fileGroup, fileSpec, downloadTarget, j);
        Executor executor = fileGroupManager2.executor;
        long taskId = TaskWrapper.baseTime;
        TraceState state1 = (TraceState) TraceRegistry.current.get();
        TraceSpan span1 = state1.currentSpan;
        if (span1 == null || span1 == NoopTrace.INSTANCE) {
            span1 = RootTrace.createRoot(state1);
        }
        ContextCallable3 callable3 = new ContextCallable3(span1, function);
        TransformedFuture transformed3 = new TransformedFuture(future, callable3);
        ListenerWrapper listener3 = transformed3;
        // A non-direct executor is replaced by one that routes each task through
        // ExecutorWrappers.wrap together with transformed3; the direct executor is used as is.
        if (executor != DirectExecutor.INSTANCE) {
            Executor dirExec = executor;
            executor = r -> {
                ExecutorWrappers.wrap(dirExec, listener3, r);
                return;
            };
        }
        // The listener is added only after the executor has been chosen. transformed3 is returned
        // at once and completes only after the listener has run on that executor.
        future.addListener(transformed3, executor);
        return transformed3;
    }
}

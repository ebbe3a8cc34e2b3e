/*
 * An async step that runs after startGroupDownload succeeds for a pushed request; the incoming
 * value is ignored. It asks the client to download the named group with the request's conditions
 * and a PendingGroupRegistrar. It then maps the download result through ServiceBindingFunction on
 * the manager's executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class GroupDownloadFunction implements AsyncFunction {
    public final FileGroupManager manager;
    public final GroupRequest groupKey;

    public GroupDownloadFunction(FileGroupManager manager, GroupRequest groupKey) {
        this.manager = manager;
        this.groupKey = groupKey;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void unused = (Void) obj;
        FileGroupManager manager = this.manager;
        PendingGroupRegistrar registrar = new PendingGroupRegistrar(manager);
        MddTaskApi client = (MddTaskApi) manager.clientProvider.get();
        GroupRequest request = this.groupKey;
        Optional absent = Optional.absent();
        String groupName = request.groupName;
        // A missing group name throws here, before any download is requested, and so fails this
        // step's future.
        if (groupName == null) {
            throw new NullPointerException("Null groupName");
        }

        Optional downloadConditions;
        // When bit 2048 of flags is set, the request's conditions are used, or
        // DownloadConditions.DEFAULT if they are null. When it is clear, NoConditions.INSTANCE is
        // used.
        if ((request.flags & 2048) != 0) {
            DownloadConditions conditions = request.conditions;
            if (conditions == null) {
                conditions = DownloadConditions.DEFAULT;
            }
            downloadConditions = Optional.of(Objects.requireNonNull(conditions));
        } else {
            downloadConditions = NoConditions.INSTANCE;
        }

        if (downloadConditions == null) {
            throw new NullPointerException("Null downloadConditionsOptional");
        }

        // The registrar is handed to the client. Its registerGroup adds a group as an entry only
        // while the manager is not initialized.
        Optional registrarOptional = Optional.of(registrar);
        ListenableFuture downloadFuture = client.downloadGroup(new GroupDownloadRequest(groupName, absent, absent, absent, absent, absent, downloadConditions, registrarOptional, 2, true));
        ListenableFutureAdapter downloadHolder = new ListenableFutureAdapter(downloadFuture);
        ServiceBindingFunction bindingFunction = new ServiceBindingFunction(manager);
        Executor executor = manager.executor;
        long taskValue = TaskWrapper.value;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        ListenableFuture source = downloadHolder.delegate;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(span, bindingFunction);
        ListenableFuture transformed = Futures.transform(source, callback, executor);
        return new ListenableFutureAdapter(transformed);
    }
}

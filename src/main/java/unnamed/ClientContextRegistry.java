/*
 * Collects FileContextEntry values and copies them into the client info of InnerTube context
 * messages. putEntry fills the entries map. decorate merges both maps into a request's existing
 * client, while createContext, and decorateAsync which runs it on an executor, build a fresh
 * context holding only these lists. Two flags, read once per call, decide whether each map is
 * written, and disable clears only the first. The maps are concurrent, so entries may be added
 * while another thread decorates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientContextRegistry implements ContextRegistry {
    private final AtomicBoolean entriesEnabled;
    private final AtomicBoolean extraEntriesEnabled;
    /**
     * Keyed by a FileGroupKey of id and profile, so a later putEntry with the same pair replaces
     * the earlier entry.
     */
    private final ConcurrentHashMap entries;
    private final ConcurrentHashMap extraEntries;

    public ClientContextRegistry() {
        super();
        this.entriesEnabled = new AtomicBoolean(true);
        this.extraEntriesEnabled = new AtomicBoolean(true);
        this.entries = new ConcurrentHashMap();
        this.extraEntries = new ConcurrentHashMap();
    }

    @Override
    public final EnumSet getRequestTypes() {
        return EnumSet.noneOf(ExecutorType.class);
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.DATA_PUSH_VERSION_REPORTER_IMPL;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void decorate(InnerTubeContextBuilder request, String requestName) {
        // With both maps empty the request is left untouched, including its presence bit.
        if (!this.entries.isEmpty() || !this.extraEntries.isEmpty()) {
            InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) request.instance).client;
            if (clientInfo == null) {
                // A request without a client starts from the default ClientInfo, so the rebuilt
                // client carries only what the steps below add.
                clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
            }

            ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder)clientInfo.toBuilder();
            // Both flags are read once here, so a disable racing with this call affects either the
            // whole call or none of it.
            boolean entriesAreEnabled = this.entriesEnabled.get();
            boolean extraEntriesEnabled = this.extraEntriesEnabled.get();
            if (!this.entries.isEmpty() && entriesAreEnabled) {
                // The list is reset before adding, so the request's prior entries are replaced
                // rather than appended to; a non-empty but disabled map leaves the request's list
                // as it was.
                clientInfoBuilder.copyOnWrite();
                ((InnertubeContext$ClientInfo) clientInfoBuilder.instance).entries = InnertubeContext$ClientInfo.emptyProtobufList();

                ConcurrentHashMap entries = this.entries;
                Collection values = entries.values();
                clientInfoBuilder.copyOnWrite();
                InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
                ProtobufList list;
                // addAll writes into the list, so an unmodifiable list is swapped for a mutable
                // copy first.
                if (!(list = instance.entries).isModifiable()) {
                    instance.entries = GeneratedMessageLite.mutableCopy(list);
                }

                // Values come in the map's iteration order, which a ConcurrentHashMap does not tie
                // to insertion order.
                AccountNameProto.addAll(values, instance.entries);
            }

            if (!this.extraEntries.isEmpty() && extraEntriesEnabled) {
                clientInfoBuilder.copyOnWrite();
                ((InnertubeContext$ClientInfo) clientInfoBuilder.instance).extraEntries = InnertubeContext$ClientInfo.emptyProtobufList();

                ConcurrentHashMap entries = this.extraEntries;
                Collection values = entries.values();
                clientInfoBuilder.copyOnWrite();
                InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
                ProtobufList list;
                if (!(list = instance.extraEntries).isModifiable()) {
                    instance.extraEntries = GeneratedMessageLite.mutableCopy(list);
                }

                AccountNameProto.addAll(values, instance.extraEntries);
            }

            // The rebuilt client is stored back and presence bit 1 is set, even when both flags
            // are off and the lists were not touched.
            request.copyOnWrite();
            InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) request.instance;
            innerTubeContext.client = (InnertubeContext$ClientInfo)clientInfoBuilder.build();
            innerTubeContext.presenceBits |= 1;
        }
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder request) {
        throw null;
    }

    @Override
    public final ListenableFuture decorateAsync(final RequestContextKey request, final Executor executor) {
        // createContext runs on the given executor, inside the caller's current trace span, or
        // inside a new root span when there is none or it is the no-op trace.
        Callable callable = () -> createContext(request);

        long contextId = TaskWrapper.baseTime;
        ThreadLocal key = TraceRegistry.current;

        TraceState currentContext = (TraceState) key.get();
        TraceSpan currentSpan = currentContext.currentSpan;

        TraceSpan traceSpan;
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            traceSpan = ContextFactory.createRoot(currentContext);
        }
        else {
            traceSpan = currentSpan;
        }

        CallableFuture tracingCallable = new CallableFuture(traceSpan, callable);
        FutureTask2 traceTask = new FutureTask2(tracingCallable);

        executor.execute(traceTask);
        // The submitted task itself is returned as the future.
        return traceTask;
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey request) {
        ConcurrentHashMap contexts = this.entries;

        // With both maps empty the shared default context comes back without any builder work.
        if (contexts.isEmpty() && this.extraEntries.isEmpty()) {
            return InnertubeContext$InnerTubeContext.getDefaultInstance();
        }

        // Unlike decorate, this starts from an empty ClientInfo, so nothing of the request's own
        // client is kept.
        ClientInfoBuilder infoBuilder = (ClientInfoBuilder)InnertubeContext$ClientInfo.DEFAULT_INSTANCE.createBuilder();

        AtomicBoolean entriesEnabled = this.entriesEnabled;
        AtomicBoolean extraEntriesEnabled = this.extraEntriesEnabled;
        boolean enabled1 = entriesEnabled.get();
        boolean enabled2 = extraEntriesEnabled.get();

        if (!contexts.isEmpty() && enabled1) {
            ConcurrentHashMap entries = this.entries;
            Collection values = entries.values();
            infoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) infoBuilder.instance;
            ProtobufList list;
            if (!(list = instance.entries).isModifiable()) {
                instance.entries = GeneratedMessageLite.mutableCopy(list);
            }

            AccountNameProto.addAll(values, instance.entries);
        }

        if (!this.extraEntries.isEmpty() && enabled2) {
            ConcurrentHashMap entries = this.extraEntries;
            Collection values = entries.values();
            infoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo instance = (InnertubeContext$ClientInfo) infoBuilder.instance;
            ProtobufList list;
            if (!(list = instance.extraEntries).isModifiable()) {
                instance.extraEntries = GeneratedMessageLite.mutableCopy(list);
            }

            AccountNameProto.addAll(values, instance.extraEntries);
        }

        InnerTubeContextBuilder contextBuilder  = (InnerTubeContextBuilder)InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        contextBuilder.copyOnWrite();
        InnertubeContext$InnerTubeContext instance = (InnertubeContext$InnerTubeContext) contextBuilder.instance;
        instance.client = (InnertubeContext$ClientInfo)infoBuilder.build();
        // Presence bit 1 marks the client field as set on the new context.
        instance.presenceBits |= 1;

        return (InnertubeContext$InnerTubeContext)contextBuilder.build();
    }

    @Override
    public final void putEntry(String id, FileContextEntry experimentEntry) {
        // An entry without details is read through the default details message.
        EntryDetails details = experimentEntry.details;
        if (details == null) {
            details = EntryDetails.DEFAULT_INSTANCE;
        }

        int profile = details.profile;
        // The profile number goes through ProtoEnums.fromNumber, and a result of 0 is stored as 1,
        // so for one id, entries mapping to 0 and to 1 replace each other.
        profile = ProtoEnums.fromNumber(profile);
        if (profile == 0) {
            profile = 1;
        }

        this.entries.put(new FileGroupKey(id, profile), experimentEntry);
    }

    @Override
    public final void disable() {
        // Only the main entries flag is cleared; the extra entries flag stays true, and this class
        // has no way to turn either back on.
        this.entriesEnabled.set(false);
    }
}

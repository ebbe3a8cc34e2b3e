/*
 * Adds device signals to outgoing request contexts by writing display category, CPU frequency and
 * total memory into the context's client info, each only when the device-signals config enables
 * it. decorateAsync waits until the config load future and both device-signal futures have
 * finished, then runs CombinedSignalsCallable under the current trace. decorate and createContext
 * call decorateContext directly, which reads whatever the futures hold at that moment. The config
 * comes from configStore, and the futures are looked up through signalFutures.get() at each use.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ClientSignalsProvider implements RequestContextDecorator {
    public final ConfigSource configStore;
    /**
     * Yields a DeviceSignalFutures; get() is called again at each read rather than the result
     * being stored.
     */
    private final Provider signalFutures;
    /**
     * Yields a DisplayCategoryProvider, consulted only when display info is both collected and
     * reported.
     */
    public final Provider displayProvider;

    public ClientSignalsProvider(Provider signalFutures, Provider displayProvider, ConfigSource configStore) {
        this.configStore = configStore;
        this.signalFutures = signalFutures;
        this.displayProvider = displayProvider;
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.SIGNALS_REQUEST_CONTEXT;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.SIGNALS_REQUEST_CONTEXT;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey request, Executor executor) {
        // The three futures are gathered in the order config load, CPU frequency, memory. A null
        // future throws NullPointerException naming its index before anything is combined.
        ListenableFuture cpuFreqFuture = ((DeviceSignalFutures) signalFutures.get()).getCpuFrequencyFuture();
        ListenableFuture memoryFuture = ((DeviceSignalFutures) signalFutures.get()).getMemoryFuture();
        ListenableFuture loadFuture = configStore.getLoadFuture();
        Object[] futures = new ListenableFuture[]{loadFuture, cpuFreqFuture, memoryFuture}.clone();
        int length = futures.length;
        for (int i = 0; i < length; i++) {
            if (futures[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ImmutableList futureList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(futures, length));
        // When allMustSucceed is false, the return picks whenAllComplete, so the callable runs
        // after every future finishes, even if one failed or was cancelled. With whenAllSucceed,
        // the first failure would fail the result instead.
        FutureCombiner allFuturesComplete = new FutureCombiner(false, futureList);
        CombinedSignalsCallable combineCallable = new CombinedSignalsCallable(this, cpuFreqFuture, memoryFuture);
        // Run the callable under the current trace, or under a new root trace if there is none.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan callSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        CallableFuture tracedCallable = new CallableFuture(callSpan, combineCallable);
        // The returned future holds the callable's result, and the callable runs on the caller's
        // executor.
        return (allFuturesComplete.allMustSucceed ? Futures.whenAllSucceed(allFuturesComplete.futures) : Futures.whenAllComplete(allFuturesComplete.futures)).call(tracedCallable, executor);
    }

    @Override
    public final void decorate(InnerTubeContextBuilder builder, String clickTrackingParams) {
        // clickTrackingParams is not used; decoration depends only on config and signal state.
        decorateContext(builder);
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey request) {
        // Starts from an empty context, so the result carries only the client fields this provider
        // sets, and none at all when the config gate is off.
        InnerTubeContextBuilder builder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        decorateContext(builder);
        return (InnertubeContext$InnerTubeContext) builder.build();
    }

    @Override
    public final EnumSet getRequestTypes() {
        return EnumSet.of(ExecutorType.DISK_IO, ExecutorType.BINDER);
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder builder) {
        // Bit 0x40000 of the config's presenceBits must be set; otherwise no field is added, even
        // when the device-signals flags are on.
        if ((configStore.getConfig().presenceBits & 0x40000) == 0) {
            return;
        }
        // An absent device-signals config falls back to DEFAULT_INSTANCE, whose flags then decide
        // each block below.
        DeviceSignalsConfig experimentFlags = configStore.getConfig().deviceSignalsConfig;
        if (experimentFlags == null) {
            experimentFlags = DeviceSignalsConfig.DEFAULT_INSTANCE;
        }
        int flagPresenceBits = experimentFlags.presenceBits;
        // Display info needs both presence bits 0x4000000 and 0x20000 set, and both
        // collectDisplayInfo and reportDisplayInfo true.
        if (
                (0x4000000 & flagPresenceBits) != 0
                && (flagPresenceBits & 0x20000) != 0
                && experimentFlags.collectDisplayInfo
                && experimentFlags.reportDisplayInfo
        ) {
            // Each block rebuilds client from the builder's current client rather than a fresh
            // one, so fields set by an earlier block survive later ones. The blocks run in the
            // order display, CPU, memory.
            InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) builder.instance).client;
            if (clientInfo == null) {
                clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
            }
            ClientInfoBuilder clientInfoBuilder =
                    (ClientInfoBuilder)clientInfo.toBuilder();
            DisplayCategory displayCategory = ((DisplayCategoryProvider) displayProvider.get()).getCategory();
            // Each direct write to a builder's instance is preceded by copyOnWrite on that
            // builder; keep that pairing when adding fields.
            clientInfoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo_ = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
            clientInfo_.displayCategory = displayCategory.number;
            // 262144 is bit 0x40000; it is set together with displayCategory.
            clientInfo_.presenceBits |= 262144;
            builder.copyOnWrite();
            InnertubeContext$InnerTubeContext instance = (InnertubeContext$InnerTubeContext) builder.instance;
            InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            // getClass() throws NullPointerException if build() returned null, before client is
            // replaced.
            info.getClass();
            instance.client = info;
            // Bit 1 on the context is set whenever client is assigned.
            instance.presenceBits |= 1;
        }
        if (
                (experimentFlags.deviceSignalsEnabled)
                && experimentFlags.cpuFrequencyEnabled
        ) {
            ListenableFuture cpuFreqFuture = ((DeviceSignalFutures) signalFutures.get()).getCpuFrequencyFuture();
            // The CPU future is read only if it is already done, so this call never waits for it.
            // An unfinished read leaves cpuFrequency unset for this request.
            if (cpuFreqFuture.isDone()) {
                try {
                    Optional freqOptional = (Optional) cpuFreqFuture.get();
                    if (freqOptional.isPresent()) {
                        InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) builder.instance).client;
                        if (clientInfo == null) {
                            clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
                        }
                        ClientInfoBuilder clientInfoBuilder =
                                (ClientInfoBuilder)clientInfo.toBuilder();
                        // Integer division truncates: a value of 2,000,000 gives 1953.
                        long maxCpuFrequency = (long) freqOptional.get() / 1024L;
                        clientInfoBuilder.copyOnWrite();
                        InnertubeContext$ClientInfo clientInfo_ = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
                        // 524288 is bit 0x80000, set together with cpuFrequency.
                        clientInfo_.presenceBits |= 524288;
                        clientInfo_.cpuFrequency = maxCpuFrequency;
                        builder.copyOnWrite();
                        InnertubeContext$InnerTubeContext instance = (InnertubeContext$InnerTubeContext) builder.instance;
                        InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
                        info.getClass();
                        instance.client = info;
                        instance.presenceBits |= 1;
                    }
                } catch (ExecutionException | InterruptedException | CancellationException e) {
                    // The CPU frequency is left unset.
                }
            }
        }
        if ((experimentFlags.deviceSignalsEnabled)
                && experimentFlags.memoryInfoEnabled) {
            // Unlike the CPU block, this reads the memory future without first checking isDone.
            addMemoryInfo(builder);
        }
    }

    private final void addMemoryInfo(InnerTubeContextBuilder builder) {
        ListenableFuture memoryInfoFuture = ((DeviceSignalFutures) signalFutures.get()).getMemoryFuture();
        Optional memoryInfo;
        try {
            memoryInfo = (Optional) Uninterruptibles.getUninterruptibly(memoryInfoFuture);
        } catch (ExecutionException | CancellationException e) {
            // A failed or cancelled memory future leaves totalMemoryMb unset, as does an absent
            // value.
            return;
        }
        if (memoryInfo.isPresent()) {
            InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) builder.instance).client;
            if (clientInfo == null) {
                clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
            }
            ClientInfoBuilder clientInfoBuilder =
                    (ClientInfoBuilder)clientInfo.toBuilder();
            // Total memory is given in bytes; convert it to MB before narrowing to an int.
            long totalMemory = (long) memoryInfo.get() / (1024L * 1024L);
            clientInfoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo_ = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
            // 1073741824 is bit 0x40000000, set together with totalMemoryMb.
            clientInfo_.presenceBits |= 1073741824;
            // For example, 4,294,967,296 bytes gives 4096 MB; the int cast keeps the low 32 bits
            // of the quotient.
            clientInfo_.totalMemoryMb = (int) totalMemory;
            builder.copyOnWrite();
            InnertubeContext$InnerTubeContext instance = (InnertubeContext$InnerTubeContext) builder.instance;
            InnertubeContext$ClientInfo info = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            info.getClass();
            instance.client = info;
            instance.presenceBits |= 1;
        }
    }
}

/*
 * Supplies the ad-signals part of an InnerTubeContext as a ContextDecorator, by two routes.
 * decorateAsync waits for the provider's ad-id and session-token futures, then runs an
 * AdSignalsContextCallable on the given executor under the current trace, yielding a context that
 * holds only ad signals. decorateContext works synchronously off the main thread from the
 * provider's plain getters and writes into the caller's builder; it keeps ad-signal fields already
 * there but replaces the item list. createContext and decorate both go through decorateContext,
 * and each call fetches an AdSignalsProvider from the injected Provider.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.Optional;

import java.util.EnumSet;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class AdSignalsProducer implements ContextDecorator {
    private final Provider signalsProvider;

    public AdSignalsProducer(Provider provider) {
        this.signalsProvider = provider;
    }

    @Override // unnamed.ContextDecorator
    public final AsyncType getRequestStage() {
        return AsyncType.AD_SIGNALS_INNER_TUBE_CONTEXT;
    }

    @Override // unnamed.ContextDecorator
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override // unnamed.ContextDecorator
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        AdSignalsProvider signalsProvider = (AdSignalsProvider) this.signalsProvider.get();
        ListenableFuture adIdFuture = signalsProvider.getAdIdFuture();
        ListenableFuture sessionTokenFuture = signalsProvider.getSessionTokenFuture();
        // If either future is null, a NullPointerException naming its index is thrown before any
        // combining starts.
        Object[] futures = (Object[]) new ListenableFuture[]{adIdFuture, sessionTokenFuture}.clone();
        int length = futures.length;
        for (int i = 0; i < length; i++) {
            if (futures[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList futureList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(futures, length));
        // whenAllComplete: the combined future does not require every input to succeed.
        Futures.FutureCombiner combiner = Futures.whenAllComplete(futureList);
        // The callable receives the same two futures, so its isDone checks hold once the combiner
        // runs it. A failed input makes the returned future fail through the callable's getDone.
        AdSignalsContextCallable callable = new AdSignalsContextCallable(adIdFuture, signalsProvider, sessionTokenFuture);
        long traceTime = TaskWrapper.baseTime;
        TraceState threadState = TraceRegistry.current.get();
        TraceSpan activeTrace = threadState.currentSpan;
        // Without an active trace, one is derived from the thread state.
        TraceSpan trace = activeTrace == null || activeTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : activeTrace;
        CallableFuture tracedCallable = new CallableFuture(trace, callable);
        return combiner.call(tracedCallable, executor);
    }

    @Override // unnamed.ContextDecorator
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey requestContextKey) {
        InnerTubeContextBuilder builder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        decorateContext(builder);
        return (InnertubeContext$InnerTubeContext) builder.build();
    }

    @Override // unnamed.ContextDecorator
    public final EnumSet getRequestTypes() {
        return EnumSet.of(ExecutorType.BINDER, ExecutorType.HEAVY_COMPUTE);
    }

    @Override // unnamed.ContextDecorator
    public final void decorateContext(InnerTubeContextBuilder builder) {
        // Calling decorateContext, createContext or decorate on the main thread throws
        // IllegalStateException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        AdSignalsProvider signalsProvider = (AdSignalsProvider) this.signalsProvider.get();
        String ad = signalsProvider.getAdId();
        GeneratedMessageLite currentInfo = builder.getAdSignals();
        AdSignalsInfoBuilder infoBuilder = (AdSignalsInfoBuilder) (currentInfo == null ? AdSignalsInfo.DEFAULT_INSTANCE : currentInfo).toBuilder();
        // The items list is cleared before the single new entry is added, so decorating the same
        // builder repeatedly leaves exactly one entry instead of accumulating them.
        infoBuilder.copyOnWrite();
        ((AdSignalsInfo) infoBuilder.instance).items = AdSignalsInfo.emptyProtobufList();
        AdSignalEntryBuilder entryBuilder = (AdSignalEntryBuilder) AdSignalEntry.DEFAULT_INSTANCE.createBuilder();
        String sessionId = signalsProvider.getSessionId();
        entryBuilder.copyOnWrite();
        AdSignalEntry entry = (AdSignalEntry) entryBuilder.instance;
        entry.bitField |= 1;
        entry.sessionId = sessionId;
        String signalSource = signalsProvider.getSignalSource();
        entryBuilder.copyOnWrite();
        AdSignalEntry entry2 = (AdSignalEntry) entryBuilder.instance;
        signalSource.getClass();
        // Unlike the async path, value case 2 here holds the provider's signal source, not the
        // session token; the getClass call above throws NullPointerException if that source is
        // null.
        entry2.valueCase = 2;
        entry2.value = signalSource;
        AdSignalEntry builtEntry = (AdSignalEntry) entryBuilder.build();
        infoBuilder.addItems(builtEntry);
        infoBuilder.setTitle(ad);
        boolean isLimitAdTracking = signalsProvider.isLimitAdTracking();
        infoBuilder.copyOnWrite();
        AdSignalsInfo info3 = (AdSignalsInfo) infoBuilder.instance;
        info3.sequence |= 64;
        info3.enabled = isLimitAdTracking;
        // Same mapping as the async path: the all-zero ad id gives priority 0 and any other gives
        // 5, and ad must be non-null for equals.
        int i = true != ad.equals("00000000-0000-0000-0000-000000000000") ? 6 : 1;
        infoBuilder.copyOnWrite();
        AdSignalsInfo info4 = (AdSignalsInfo) infoBuilder.instance;
        info4.priority = i - 1;
        info4.sequence |= 32;
        Optional signalIdentity = signalsProvider.getSignalIdentity();
        IdentityConsumer2 identityConsumer = new IdentityConsumer2(infoBuilder);
        if (signalIdentity.isPresent()) {
            Object obj = signalIdentity.get();
            AdSignalsInfoBuilder identityBuilder = identityConsumer.builder;
            identityBuilder.copyOnWrite();
            AdSignalsInfo info5 = (AdSignalsInfo) identityBuilder.instance;
            info5.sequence |= 128;
            info5.label = (String) obj;
        }
        AdSignalsInfo build = (AdSignalsInfo) infoBuilder.build();
        builder.setAdSignals(build);
    }

    @Override // unnamed.ContextDecorator
    public final boolean isAsync() {
        return false;
    }

    @Override // unnamed.ContextDecorator
    public final void decorate(InnerTubeContextBuilder builder, String str) {
        // The string argument is ignored, so this decorates exactly as decorateContext does.
        decorateContext(builder);
    }
}

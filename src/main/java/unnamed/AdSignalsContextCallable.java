/*
 * Builds an InnerTubeContext whose only set field is an ad-signals message. It reads two futures
 * that must already be finished: one yields an Optional ad id and the other a session token
 * string. AdSignalsProducer creates it after Futures.whenAllComplete over those same two futures,
 * so both isDone checks pass when the combiner runs it; calling it earlier throws
 * IllegalStateException. The AdSignalsProvider turns the Optional into the ad id and the tracking
 * flag, and it also supplies the session id and an optional identity label.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class AdSignalsContextCallable implements Callable {
    public final ListenableFuture optionalFuture;
    public final AdSignalsProvider signalsProvider;
    public final ListenableFuture tokenFuture;

    public AdSignalsContextCallable(ListenableFuture listenableFuture, AdSignalsProvider adSignalsProvider, ListenableFuture listenableFuture2) {
        this.optionalFuture = listenableFuture;
        this.signalsProvider = adSignalsProvider;
        this.tokenFuture = listenableFuture2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Future listenableFuture = this.optionalFuture;
        if (!listenableFuture.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
        }
        Future listenableFuture2 = this.tokenFuture;
        AdSignalsProvider signalsProvider = this.signalsProvider;
        // Futures.getDone rethrows a failed input as ExecutionException and a cancelled one as
        // CancellationException. So an error in either future surfaces from call, even though
        // whenAllComplete let it finish.
        Optional optionalString = (Optional) Futures.getDone(listenableFuture);
        // resolveAdId must return non-null, because ad.equals is called on the result below.
        String ad = signalsProvider.resolveAdId(optionalString);
        String sessionId = signalsProvider.getSessionId();
        if (!listenableFuture2.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture2));
        }
        String str = (String) Futures.getDone(listenableFuture2);
        AdSignalsInfoBuilder infoBuilder = (AdSignalsInfoBuilder) AdSignalsInfo.DEFAULT_INSTANCE.createBuilder();
        AdSignalEntryBuilder entryBuilder = (AdSignalEntryBuilder) AdSignalEntry.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before each direct write to instance, so a message already built from
        // this builder is not changed by later writes.
        entryBuilder.copyOnWrite();
        AdSignalEntry entry = (AdSignalEntry) entryBuilder.instance;
        entry.bitField |= 1;
        entry.sessionId = sessionId;
        entryBuilder.copyOnWrite();
        AdSignalEntry entry2 = (AdSignalEntry) entryBuilder.instance;
        str.getClass();
        // Value case 2 holds the session token string; DEFAULT_INSTANCE null token throws at getClass before the
        // entry is written.
        entry2.valueCase = 2;
        entry2.value = str;
        AdSignalEntry builtEntry = (AdSignalEntry) entryBuilder.build();
        infoBuilder.addItems(builtEntry);
        infoBuilder.setTitle(ad);
        boolean isAdTrackingLimited = signalsProvider.isAdTrackingLimited(optionalString);
        infoBuilder.copyOnWrite();
        AdSignalsInfo info3 = (AdSignalsInfo) infoBuilder.instance;
        info3.sequence |= 64;
        info3.enabled = isAdTrackingLimited;
        // Worked case: an ad id equal to the all-zero string gives i = 1 and priority 0, and any
        // other id gives i = 6 and priority 5.
        int i = true != ad.equals("00000000-0000-0000-0000-000000000000") ? 6 : 1;
        infoBuilder.copyOnWrite();
        AdSignalsInfo info4 = (AdSignalsInfo) infoBuilder.instance;
        info4.priority = i - 1;
        info4.sequence |= 32;
        Optional signalIdentity = signalsProvider.getSignalIdentity();
        IdentityConsumer2 identityConsumer = new IdentityConsumer2(infoBuilder);
        // When an identity is present, it becomes the label and bit 128 of sequence is set; when
        // absent, both stay at their defaults.
        if (signalIdentity.isPresent()) {
            Object obj = signalIdentity.get();
            AdSignalsInfoBuilder identityBuilder = identityConsumer.builder;
            identityBuilder.copyOnWrite();
            AdSignalsInfo info5 = (AdSignalsInfo) identityBuilder.instance;
            info5.sequence |= 128;
            info5.label = (String) obj;
        }
        InnerTubeContextBuilder builder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        AdSignalsInfo build = (AdSignalsInfo) infoBuilder.build();
        builder.setAdSignals(build);
        return (InnertubeContext$InnerTubeContext) builder.build();
    }
}

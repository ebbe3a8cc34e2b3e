/*
 * Races a primary Cronet stream against a fallback and forwards reads, writes and flushes to
 * whichever reports ready first. start registers this stream in config.activeStreams, starts the
 * primary and schedules runFastFailover, which starts the fallback after
 * config.failoverDelayMillis if no winner exists yet. FallbackCallback sets activeStream by
 * compareAndSet on the first onStreamReady and then calls onWinnerSelected, which cancels the
 * losing side. When the fallback wins, onWinnerSelected also updates config.fallbackHosts and
 * starts the pending failovers of matching streams to the same host. In multi-stream mode each
 * write is copied to every secondary stream and tracked in pendingWrites and writeOwners.
 */
package unnamed;

import android.os.SystemClock;

import j$.util.Objects;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.impl.CronetBidirectionalStream;

/*
 * A stream that wraps a primary and a fallback Cronet stream; the one that becomes ready first wins
 * and receives the calls made on this stream.
 *
 * The fallback is started by a timeout placed on the primary.
 */
public final class AdaptiveBidirectionalStream extends ExperimentalBidirectionalStream {

    /**
     * primaryStream and fallbackStream are not set here; the caller must assign both before start,
     * since start, cancel and isDone dereference them with no null check. multiStream picks the
     * adapter, MultiStreamCallback when true and FallbackCallback otherwise, each given this
     * stream.
     */
    public AdaptiveBidirectionalStream(
            BidirectionalStream.Callback callback,
            ScheduledExecutorService scheduler,
            StreamConfig config,
            URI url,
            MetricsListener reporter,
            boolean multiStream) {
        this.scheduler = scheduler;
        // FallbackCallback casts this field to CallbackHolder and calls its delegate, so it must
        // stay a CallbackHolder.
        this.callback = new CallbackHolder(callback);
        this.config = config;
        this.reporter = reporter;
        this.uri = url;
        this.multiStream = multiStream;

        this.fallbackStream = null;
        this.fallbackClaimed = new AtomicBoolean(false);

        this.callbackAdapter = multiStream ? new MultiStreamCallback(this) : new FallbackCallback(this);
    }

    public final BidirectionalStream.Callback callbackAdapter;
    public final BidirectionalStream.Callback callback;
    public final StreamConfig config;
    public final MetricsListener reporter;
    public CronetBidirectionalStream fallbackStream;
    public CronetBidirectionalStream primaryStream;
    /**
     * When the ending inner stream is not the winner, FallbackCallback calls getAndSet(true) on
     * this flag: the first such end gets false and stays silent, and the second gets true and is
     * reported, so with no winner the caller hears only after both inner streams end.
     */
    public final AtomicBoolean fallbackClaimed;

    private final boolean multiStream;

    /**
     * Guarded by lock; flush and write iterate it in multi-stream mode.
     */
    public final Set<BidirectionalStream> secondaryStreams = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ScheduledExecutorService scheduler;
    private final URI uri;

    public final List<PendingWrite> pendingWrites  = new ArrayList<>();
    /**
     * Keyed by identity because ByteBuffer.equals compares remaining content, so duplicates of one
     * copy would collide in an ordinary map.
     */
    public final IdentityHashMap<ByteBuffer, PendingWrite> writeOwners = new IdentityHashMap<>();
    public final Object lock = new Object();
    public final Set<BidirectionalStream> streamSet = Collections.newSetFromMap(new IdentityHashMap<>());

    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Null until a stream reports ready; read, and write and flush outside multi-stream mode,
     * dereference it, so calling them earlier throws NullPointerException.
     */
    public final AtomicReference<BidirectionalStream> activeStream = new AtomicReference<>(null);
    /**
     * Non-null from start until the failover is cancelled or runs; runFastFailover clears it, so
     * null means the fallback start step has already run.
     */
    private final AtomicReference<ScheduledFuture<?>> failoverFuture = new AtomicReference<>();

    public final RequestStates state = new RequestStates(AdaptiveTrafficDefaults.initialState);

    // Cancels the scheduled failover or, once it has run, the fallback stream.
    private final void cancelPending() {
        ScheduledFuture<?> f = failoverFuture.get();
        if (f == null) {
            // Failover already ran, so we want to cancel the fallback request.
            fallbackStream.cancel();
        } else {
            // cancel(false) returns false once the scheduled run has started or finished, so the
            // work is handed to a FastFailoverTask on the scheduler instead.
            if (!f.cancel(false)) {
                scheduler.execute(new FastFailoverTask(this));
            }
        }
    }

    /**
     * The fallback starts only while no winner exists, and failoverFuture is cleared in either
     * case; a second call, or a call before start, finds it already null and throws
     * AssertionError.
     */
    public final void runFastFailover() {
        if (activeStream.get() == null) {
            fallbackStream.start();
            state.fallbackState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_STARTED);
        }
        if (failoverFuture.getAndSet(null) == null) {
            throw new AssertionError("maybeScheduleFastFailover called without active failover future.");
        }
    }

    /**
     * A second call finds the winner already set and throws IllegalStateException. When the
     * fallback wins, its f value sets the host cache: -1 removes the host from fallbackHosts, and
     * any other value is stored with a ten-second expiry.
     */
    public final void onWinnerSelected(BidirectionalStream s) {
        if (s == fallbackStream) {
            if (state.winner.getAndSet(AdaptiveWinner.CRONET_ADAPTIVE_TRAFFIC_WINNER_FALLBACK) != AdaptiveWinner.CRONET_ADAPTIVE_TRAFFIC_WINNER_UNKNOWN) {
                throw new IllegalStateException("Winner is already set");
            }
            primaryStream.cancel();
            long fallbackValue = fallbackStream.f;
            Long diff = fallbackValue;

            String authority = uri.getHost();
            if (config.toastHandler != null) {
                String message = "CRONET: Fallback used " + authority + uri.getPath() + " def: "
                        + (fallbackValue == -1L ? "Y" : "N");
                config.toastHandler.post(new ToastRunnable(config, message));
            }
            // Other streams to the same host that are still waiting for their failover start it now.
            synchronized (config.activeStreams) {
                for (AdaptiveBidirectionalStream other : (Set<AdaptiveBidirectionalStream>) config.activeStreams) {
                    if (!other.isDone() && other.activeStream.get() == null
                            && Objects.equals(other.uri.getHost(), uri.getHost())
                            && fallbackValue == other.fallbackStream.f) {
                        ScheduledFuture<?> future = other.failoverFuture.get();
                        // A successful cancel(false) means the scheduled runFastFailover will
                        // never run, so calling it here starts that stream's fallback at once and
                        // clears its future a single time; a failed cancel means the scheduled run
                        // is already under way.
                        if (future != null && future.cancel(false)) {
                            other.runFastFailover();
                        }
                    }
                }
            }
            if (fallbackValue == -1L) {
                config.fallbackHosts.remove(authority);
            } else {
                // Example: elapsedRealtime 50000 gives an entry that expires at 60000.
                long expiryMillis = SystemClock.elapsedRealtime() + 10000L;
                config.fallbackHosts.put(authority, new FallbackEntry(diff, expiryMillis));
            }
        } else {
            // Someone won but it was a primary request or we are applying fast failover.
            if (state.winner.getAndSet(AdaptiveWinner.CRONET_ADAPTIVE_TRAFFIC_WINNER_MAIN) != AdaptiveWinner.CRONET_ADAPTIVE_TRAFFIC_WINNER_UNKNOWN) {
                throw new IllegalStateException("Winner is already set");
            }
            // The primary won, so cancelPending stops the fallback either before it starts or by
            // cancelling it.
            cancelPending();
        }
    }

    @Override
    public final void cancel() {
        // The failover or fallback is stopped first, then the primary is cancelled even if it was
        // the winner.
        cancelPending();
        primaryStream.cancel();
    }

    @Override
    public final void flush() {
        // Flushes only the winner, or in multi-stream mode every secondary stream under lock.
        if (!multiStream) {
            activeStream.get().flush();
        } else {
            synchronized (lock) {
                for (BidirectionalStream each : secondaryStreams) {
                    each.flush();
                }
            }
        }
    }

    @Override
    public final boolean isDone() {
        if (activeStream.get() != null) {
            return activeStream.get().isDone();
        } else {
            // Without a winner, the stream is done only when both inner streams are done.
            CronetBidirectionalStream primary = primaryStream;
            boolean primaryDone;
            {
                primaryDone = primary.isDone();
            }
            if (primaryDone) {
                CronetBidirectionalStream fallback = fallbackStream;
                boolean fallbackDone;
                {
                    fallbackDone = fallback.isDone();
                }
                if (fallbackDone) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        activeStream.get().read(byteBuffer);
    }

    @Override
    public final void start() {
        // Every stream must be added before its start method is called, or it is possible to finish and remove a stream before adding it.
        if (!config.activeStreams.add(this)) {
            // add returns false on a second start because this instance is already in
            // activeStreams.
            throw new AssertionError("Stream is already registered as active.");
        }

        primaryStream.start();
        state.primaryState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_STARTED);
        // Checked before scheduling so the failover task never runs against a null fallback.
        Objects.requireNonNull(fallbackStream);
        failoverFuture.set(scheduler.schedule(this::runFastFailover, config.failoverDelayMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public final void write(ByteBuffer byteBuffer, boolean z) {
        if (!multiStream) {
            activeStream.get().write(byteBuffer, z);
        } else {
            synchronized (lock) {
                // The remaining bytes are copied into one direct buffer, and duplicate() leaves
                // the caller's position untouched. Example: position 4 and limit 20 give a 16-byte
                // copy, which flip sets to position 0 and limit 16.
                ByteBuffer directBuf = ByteBuffer.allocateDirect(byteBuffer.remaining());
                directBuf.put(byteBuffer.duplicate());
                directBuf.flip();
                PendingWrite pendingWrite = new PendingWrite(byteBuffer, directBuf, z);
                pendingWrites.add(pendingWrite);
                for (BidirectionalStream each : secondaryStreams) {
                    // Each stream gets its own duplicate of the copied buffer.
                    ByteBuffer con = directBuf.duplicate();
                    writeOwners.put(con, pendingWrite);
                    each.write(con, z);
                }
            }
        }
    }
}

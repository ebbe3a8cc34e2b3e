/*
 * Sends one logging reliability probe for a given attempt. It needs a non-empty stream ID and the
 * experiment switched on. It hashes the stream ID with the current period and maps the attempt to
 * an event code, and the sampler uses both to decide whether to go on. A sampled probe takes a
 * sequence number, fetches the experiments list, and completes through traced success or failure
 * callbacks on the prober's executor. Failures while scheduling are logged, not thrown.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Internal Runnable that sends a single probe. */
public final class ReliabilityProbeTask implements Runnable {
  public final ReliabilityProber context;
  public final int attempt;

  public ReliabilityProbeTask(ReliabilityProber context, int attempt) {
    this.context = context;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    Identity identity = context.identityProvider.getIdentity();
    identity.getClass();
    String streamId = context.sequenceStore.getStreamId(identity);
    // An empty stream ID or a disabled experiment ends the run before any sampling, sequence
    // number or fetch.
    if (streamId.length() == 0 || !context.experimentEnabled) {
      return; // Don't send a probe when the experiment is disabled or there's no stream ID
    }

    Object deferred = context.deferredProvider.get();
    deferred.getClass();

    LogSampler logSampler = (LogSampler) deferred;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Milliseconds are divided into days and then into 60-day periods; 6,000,000,000,000 ms is
    // 69,444 days, which gives period 1157.
    long period = context.clock.now().toEpochMilli() / 86400000L / 60L;
    int unusedToken = HashingDefaults.initToken;

    // Hash the stream id followed by the period as a little-endian long.
    StreamingHasher hasher = new StreamingHasher();
    hasher.putString(streamId);
    int position = hasher.position;
    // Eight bytes fit directly at or below position 56 of the 64-byte buffer; a full buffer is
    // processed first, and other positions go in byte by byte, low byte first.
    if (position > 56) {
      if (position != 64) {
        for (int i = 0; i < 64; i += 8) {
          hasher.update((byte) (int) (period >>> i));
        }
      } else {
        hasher.processBlock(hasher.buffer, 0, 64);
        hasher.position = 0;
        LittleEndianWriter.instance.putLong(hasher.buffer, 0, period);
        hasher.position += 8;
      }
    } else {
      LittleEndianWriter.instance.putLong(hasher.buffer, position, period);
      hasher.position += 8;
    }

    // The hash input stays fixed for one stream ID within one period.
    long hash = ((LongHashCode) hasher.hash()).value;

    int attemptEventCode;
    int attemptIndex = attempt - 2;
    // The event code derives from attempt minus 2: attempt 6 or 10 gives 10, attempt 14 gives 12,
    // attempt 22 gives 10, and attempt 3 gives 11.
    if (attemptIndex != 4 && attemptIndex != 8) {
      switch (attemptIndex) {
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 22:
        case 23:
          attemptEventCode = 12;
          break;
        case 20:
        case 21:
        case 24:
          attemptEventCode = 10;
          break;
        default:
          attemptEventCode = 11;
          break;
      }
    } else {
      attemptEventCode = 10;
    }

    // Unsampled probes return before a sequence number is taken, so they use none.
    if (!logSampler.sample(attemptEventCode, hash).sampled) {
      return; // Skip probes that are not sampled
    }

    String visitorData = context.visitorDataStore.getVisitorData(identity);

    // Drawn only after sampling passes, so numbers advance just for probes that are sent.
    long sequenceNumber = context.sequenceStore.nextSequenceNumber(attempt, identity);

    long attemptTime = context.clock.now().toEpochMilli();

    try {
      ListenableFuture future = ((ExperimentsSource) context.extraProvider.get()).fetchList();
      Executor executor = context.executor;
      ProbeFailureCallback failureCallback = new ProbeFailureCallback(
          context, attempt, attemptTime, sequenceNumber, streamId, identity, visitorData);
      SuccessCallback successCallback = result -> context.completeProbe(
          attempt, attemptTime, sequenceNumber, streamId, identity, visitorData, (List) result);
      Executor unusedExecutor = ExecutorConstants.foregroundNotificationProvider;
      FutureCallbackAdapter callback = new FutureCallbackAdapter(successCallback, null, failureCallback);
      TracePolicies policies = TracePolicy.defaults;
      TracePolicy unusedPrimary = policies.primary;
      TracePolicy unusedSecondary = policies.secondary;
      long unusedTraceToken = TaskWrapper.baseTime;
      TraceState frame = (TraceState) TraceRegistry.current.get();
      TraceSpan currentTrace = frame.currentSpan;
      // With no active span, or only the no-op one, a new root trace is created so the callback
      // runs under a trace.
      TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
          ? RootTrace.createRoot(frame) : currentTrace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
      // Both callbacks receive the attempt time and sequence number captured above, and run on the
      // prober's executor.
      Futures.addCallback(future, tracedCallback, executor);
    } catch (Exception exception) {
      ((basz) ((basz) context.logger.api()).withCause(exception)
              .at("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber", "sendProbe$<anonymous>", 121, "DefaultLoggingReliabilityProber.kt"))
          .log("Failed to schedule reliability probe");
    }
  }
}

/*
 * Captures the arguments of one probe. When the experiment ID lookup fails, it hands them,
 * together with the error, to ReliabilityProber.handleExperimentIdsFailure, which logs the cause
 * and then sends the probe with no experiment IDs.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Reports a failed experiment ID lookup and sends the probe without experiment IDs.
 */
public final class ProbeFailureHandler implements ErrorAwareConsumer {
    public final ReliabilityProber prober;
    public final int scenario;
    public final long timestampMs;
    public final long sequenceNumber;
    public final String sessionId;
    public final Identity identity;
    public final String requestId;

    public ProbeFailureHandler(ReliabilityProber prober, int scenario, long timestampMs, long sequenceNumber, String sessionId, Identity identity, String requestId) {
        this.prober = prober;
        this.scenario = scenario;
        this.timestampMs = timestampMs;
        this.sequenceNumber = sequenceNumber;
        this.sessionId = sessionId;
        this.identity = identity;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        ReliabilityProber.handleExperimentIdsFailure(this.prober, this.scenario, this.timestampMs, this.sequenceNumber, this.sessionId, this.identity, this.requestId, (Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        ReliabilityProber.handleExperimentIdsFailure(this.prober, this.scenario, this.timestampMs, this.sequenceNumber, this.sessionId, this.identity, this.requestId, th);
    }
}

package unnamed;

import com.google.protobuf.Duration;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state of one CUI, carried in a trace context under KEY (OptionalCuiRecorderFactory puts a fresh one
 * in each new context). The CUI event dispatcher hands it to a CuiRecorder while its status is still unset;
 * the recorder sets the status exactly once.
 */
public final class CuiRecord {
    /** Trace-context key the record is stored under. */
    public static final TraceKey KEY = new TraceKey(0);

    /** The CUI this record tracks; unset until one is started. */
    public final AtomicReference cui = new AtomicReference();
    /** The CuiStatus; null while the CUI is still pending. */
    public final AtomicReference status = new AtomicReference();
    /** Extra payload attached to the recorded metric. */
    public final AtomicReference extra = new AtomicReference();
    /** Events seen for the CUI, in arrival order. */
    public final Collection events = new ConcurrentLinkedQueue();
    /** Duration of the CUI; null when none was measured. */
    public Duration duration;

    public CuiRecord() {
    }
}

package unnamed;

/**
 * The empty trace span that stands for no trace: the browse future chains compare the thread's
 * current span with NONE, as other callers compare it with NoopTrace.INSTANCE, and start a root
 * span when it matches.
 */
public final class EmptySpans {
    public static final TraceSpan NONE = NoopTrace.INSTANCE;

    private EmptySpans() {
    }
}

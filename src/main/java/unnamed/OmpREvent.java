package unnamed;

/**
 * Name "omp_r" only; inherits the no-op log and isEnabled returning true.
 */
public final class OmpREvent extends LoggableEvent {
    public OmpREvent() {
        super("omp_r", null);
    }
}

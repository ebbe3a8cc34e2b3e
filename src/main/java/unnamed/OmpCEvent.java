package unnamed;

/**
 * Name "omp_c" only; inherits the no-op log and isEnabled returning true.
 */
public final class OmpCEvent extends LoggableEvent {
    public OmpCEvent() {
        super("omp_c", null);
    }
}

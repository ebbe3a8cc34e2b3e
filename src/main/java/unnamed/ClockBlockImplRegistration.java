package unnamed;

/**
 * Registration of the clock block implementation, handed to a container registrar that registers
 * it along with the container's other blocks.
 */
public final class ClockBlockImplRegistration {
    public ClockBlockImplRegistration() {
    }
}

package unnamed;

/**
 * The timeout policy that TimeoutProvider hands out; every call there makes a new instance.
 */
public final class TimeoutPolicy {
}

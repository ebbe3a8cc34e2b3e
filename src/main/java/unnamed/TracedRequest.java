package unnamed;

/**
 * A request whose performance events a SessionSampler samples. Written as the type alone: its
 * users so far only name it.
 */
public class TracedRequest {
}

package unnamed;

/**
 * The result a SessionSampler gives for one traced request and event type. Written as the type
 * alone: its users so far only name it.
 */
public class SampleResult {
}

package unnamed;

/**
 * The clock that ad break request deadlines are measured on: a Clock3 (the slots hand it to
 * RequestDeadline(Clock3, long), and AdBreakRequestFulfillmentAdapterFactory passes its Clock3 at this
 * parameter's place).
 */
public interface AdCueTimer extends Clock3 {
}

/*
 * Holds seven static TraceKey constants, each a separate instance built with 0, so reference
 * equality tells them apart.
 */
package unnamed;

public final class RequestSamplers
{
    public static final TraceKey firstKey = new TraceKey(0);

    public static final TraceKey secondKey = new TraceKey(0);

    public static final TraceKey thirdKey = new TraceKey(0);

    public static final TraceKey fourthKey = new TraceKey(0);

    public static final TraceKey fifthKey = new TraceKey(0);

    public static final TraceKey sixthKey = new TraceKey(0);

    public static final TraceKey seventhKey = new TraceKey(0);
}

/*
 * Process-wide slot for an ElementsTracer; volatile, so a write on one thread is visible to
 * readers on others.
 */
package unnamed;

public final class TracerHolder
{
    public static volatile ElementsTracer tracer;
}

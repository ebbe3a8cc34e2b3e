/*
 * Runnable whose run has no body, so running it changes nothing.
 */
package unnamed;

public final class NoOpRunnable52 implements Runnable
{
    @Override
    public final void run()
    {
    }
}

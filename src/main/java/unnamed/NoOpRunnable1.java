/*
 * Runnable whose run does nothing; serves as a default callback.
 */
package unnamed;

public final class NoOpRunnable1 implements Runnable
{
    @Override
    public final void run()
    {
    }
}

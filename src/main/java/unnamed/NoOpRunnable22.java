/*
 * Runnable whose run method returns immediately without any effect.
 */
package unnamed;

public final class NoOpRunnable22 implements Runnable
{
    @Override
    public final void run()
    {
    }
}

/*
 * Runnable with an empty run; used where a callback is required.
 */
package unnamed;

public final class NoOpRunnable32 implements Runnable
{
    @Override
    public final void run()
    {
    }
}

/*
 * Runnable whose run does nothing and holds no fields.
 */
package unnamed;

public final class NoOpRunnable8 implements Runnable
{
    @Override
    public final void run()
    {
    }
}

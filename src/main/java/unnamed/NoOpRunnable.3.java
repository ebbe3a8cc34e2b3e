package unnamed;

/**
 * Runnable that does nothing, used as a fallback.
 */
public final class NoOpRunnable implements Runnable
{
    @Override
    public final void run() 
    {
    }       
}

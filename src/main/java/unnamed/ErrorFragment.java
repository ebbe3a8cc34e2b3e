package unnamed;

/**
 * A tab fragment that shows an error and reports retries to a listener.
 */
public interface ErrorFragment extends TabFragment
{
    void setRetryListener(final ErrorRetryListener p0);
    
    void showError(final Throwable p0, final ErrorRenderer p1);
}

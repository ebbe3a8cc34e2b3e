/*
 * Tab fragment that displays a Throwable with its client error info and accepts a retry listener.
 */
package unnamed;

public interface ErrorFragment extends TabFragment
{
    void setRetryListener(final ToolbarStateListener p0);
    
    void showError(final Throwable p0, final ClientErrorInfo p1);
}

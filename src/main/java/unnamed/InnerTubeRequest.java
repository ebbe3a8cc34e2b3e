package unnamed;

import com.google.android.libraries.youtube.net.OutputLoggingErrorListener;
import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.request.YouTubeApiRequest;
import com.google.android.libraries.youtube.net.service.ServiceListener;

/**
 * Base implementation of the InnerTube request protocol.
 */
public abstract class InnerTubeRequest extends YouTubeApiRequest implements RequestRetryPolicy, FinishListener
{
    /**
     * @param settings      settings
     * @param serviceListener listener to call back on for responses
     * @param priority      request priority
     */
    protected InnerTubeRequest(InnerTubeRequestSettings settings, ServiceListener serviceListener, ApiaryEnvironment apiEnvironment, RequestPriority priority)
    {
        // Always POST. Retrying is enabled unless isNonRetryable returns true.
        super(HttpMethod2.POST, "", priority, new OutputLoggingErrorListener(serviceListener, apiEnvironment), !isNonRetryable(settings), null);
    }

    /**
     * Returns true only when settings.mode is 3 and flag 1073840113 is not set. When that
     * flag is set it returns false whatever the cache mode.
     */
    private static boolean isNonRetryable(InnerTubeRequestSettings settings) 
    {
        FlagBuffer current = TraceFlagsHolder.flags;
        boolean defaultVal = false;
    
        if (current != null) 
        {
            int baseFlag = StartupConstants.VALUE;
            if (current.has(1073840113))
            {
                return defaultVal;
            }
        }
        if (settings.mode == 3)
        {
            defaultVal = true;
        }
        return defaultVal;
    }

    @Override
    public void deliverResponse(Object obj)
    {
        throw null;
    }

    public abstract void onFinished();
}

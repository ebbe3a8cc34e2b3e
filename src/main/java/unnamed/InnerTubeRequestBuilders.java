package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.net.service.ServiceListener;

/** Creates request builders with default values. */
public final class InnerTubeRequestBuilders
{
    /**
     * Returns a builder with a no-op listener, respGetters from ImmutableSet.of(), enabled set, and priority
     * 1. Each default is null-checked first, so a missing one fails here with a named message.
     */
    public static RequestBuilder3 newBuilder()
    {
        RequestBuilderImpl builder  = new RequestBuilderImpl();
        ServiceListener listener = ServiceListener.noopListener();
        if (listener == null)
        {
            throw new NullPointerException("Null serviceListener");
        }
        builder.listener = listener;
        ImmutableSet getters = ImmutableSet.of();
        if (getters == null)
        {
            throw new NullPointerException("Null nestedRespGetters");
        }
        builder.respGetters = getters;
        builder.enabled = true;
        builder.priority = 1;

        return builder;
    }
}

package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.net.service.ServiceListener;

/** Creates request builders with default values. */
public final class InnerTubeRequestBuilders
{
    /**
     * Returns a builder with a no-op listener, nestedRespGetters from ImmutableSet.of(), retainFut set, and initBits
     * 1. Each default is null-checked first, so a missing one fails here with a named message.
     */
    public static RequestBuilder3 newBuilder()
    {
        InnerTubeRequestBuilder builder  = new InnerTubeRequestBuilder();
        ServiceListener listener = ServiceListener.noopListener();
        if (listener == null)
        {
            throw new NullPointerException("Null serviceListener");
        }
        builder.serviceListener = listener;
        ImmutableSet getters = ImmutableSet.of();
        if (getters == null)
        {
            throw new NullPointerException("Null nestedRespGetters");
        }
        builder.nestedRespGetters = getters;
        builder.retainFut = true;
        builder.initBits = 1;

        return builder;
    }
}

/*
 * Starts playback for each StreamingWatchRequest's descriptor through the router's start
 * controller. The second argument to startFuture is fixed to true.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.base.Function;

public final class DescriptorStartFunction implements Function {
    public final PlaybackSourceRouter playerLoader;

    public DescriptorStartFunction(PlaybackSourceRouter playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        Provider provider = this.playerLoader.startControllerProvider;
        StreamingWatchRequest request = (StreamingWatchRequest) obj;
        ConditionalProvider conditionalProvider = (ConditionalProvider) provider;
        // The provider must be a ConditionalProvider. When useDelegate is set, the controller is
        // fetched from the delegate on each call. Otherwise the stored instance is used.
        return ((PlaybackStartController) (conditionalProvider.useDelegate ? conditionalProvider.delegate.get() : conditionalProvider.instance)).startFuture(request.getDescriptor(), true);
    }
}

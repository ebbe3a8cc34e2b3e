/*
 * Builds the guide request pipeline. The parent receives the guide response prototype, the config
 * set, and the guide context setter and extractor. convert then wraps each parsed GuideResponse in
 * a GuideModelHolder.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.MessageLite;

final class ContextRequestFactory extends ListenerNotifyingRequest {
    public ContextRequestFactory(ContextRequestModule module, PrefetchConfig config, ApiaryProtoRequestFactory proto) {
        // The channel is read from the module's provider, so the module's RequestBinding super
        // call must have run first.
        super(proto, (StreamChannel) module.provider.get(), GuideResponse.DEFAULT_INSTANCE, ImmutableSet.of(config), new GuideContextSetter(), new GuideContextExtractor());
    }

    @Override
    public final Object convert(MessageLite messageLite) {
        return new GuideModelHolder((GuideResponse) messageLite);
    }
}

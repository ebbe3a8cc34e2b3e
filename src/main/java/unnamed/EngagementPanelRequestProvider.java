/*
 * Builds a store request named "youtube_engagementpanel" with the default PanelItemList as its
 * schema and a saved-state corruption handler, and asks the store from engagementPanelProvider to
 * create it, again on each get().
 */
package unnamed;

import j$.util.Optional;

public final class EngagementPanelRequestProvider implements Provider2 {
    private final InjectProvider engagementPanelProvider;

    public EngagementPanelRequestProvider(InjectProvider engagementPanelProvider) {
        this.engagementPanelProvider = engagementPanelProvider;
    }

    @Override
    public final Object get() {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.options = new SourceInfo(1);
        requestBuilder.kind = 1;
        requestBuilder.name = "youtube_engagementpanel";
        PanelItemList schema = PanelItemList.DEFAULT_INSTANCE;
        // Guards against the schema's default instance not being available, failing before the
        // request is built.
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        requestBuilder.schema = schema;
        // The handler is wrapped in an Optional, so it is present in every request this provider
        // builds.
        requestBuilder.handler = Optional.of(new CorruptionHandlerWrapper(
                        new SavedStateCorruptionHandler()));
        return ((StoreProvider) this.engagementPanelProvider).get().create(requestBuilder.build());
    }
}

package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

final class HandoffRequest extends CloneableRequest {
    public HandoffRequest(ProtoFetcher dispatcher, Identity identity, HandoffRequestBuilder handoffRequestBuilder) {
        // Every request of this type goes to the "mdx/handoff" path. validate checks nothing.
        super(dispatcher, identity, "mdx/handoff", handoffRequestBuilder, true);
    }

    @Override
    public final void validate() {
    }
}

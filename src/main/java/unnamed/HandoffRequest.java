package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

final class HandoffRequest extends CloneableRequest {
    public HandoffRequest(ProtoFetcher dispatcher, Identity identity, HandoffRequestBuilder handoffRequestBuilder) {
        // Every request of this type goes to the "mdx/handoff" path. Completion needs no handling.
        super(dispatcher, identity, "mdx/handoff", handoffRequestBuilder, true);
    }

    @Override
    public final void onComplete() {
    }
}

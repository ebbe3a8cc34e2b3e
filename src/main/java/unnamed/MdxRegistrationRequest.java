package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.MessageLite;

/**
 * Request sent to the mdx/remote_control path at standard priority. validate checks nothing.
 */
public final class MdxRegistrationRequest extends CloneableRequest {
    @Override
    public final void validate() {
    }

    public MdxRegistrationRequest(ProtoFetcher protoFetcher, Identity identity, MessageLite.Builder requestBuilder) {
        super(protoFetcher, identity, "mdx/remote_control", requestBuilder, true);
        this.priority = RequestPriority.STANDARD;
    }
}

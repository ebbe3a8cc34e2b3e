package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Request sent to the mdx/remote_control path at standard priority. validate checks nothing.
 */
public final class MdxRegistrationRequest extends CloneableRequest {
    @Override
    public final void validate() {
    }

    public MdxRegistrationRequest(ProtoFetcher protoFetcher, Identity identity, RequestBuilder requestBuilder) {
        super(protoFetcher, identity, "mdx/remote_control", requestBuilder, true);
        this.priority = RequestPriorities.STANDARD;
    }
}

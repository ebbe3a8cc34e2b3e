/*
 * Request for the mdx/get_streaming_active_devices path, built from a fetcher, an identity and a
 * ConfigBuilder3; validate performs no checks.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

final class GetStreamingActiveDevicesRequest extends CloneableRequest {

    public GetStreamingActiveDevicesRequest(ProtoFetcher fetcher, Identity identity, ConfigBuilder3 builder) {
        super(fetcher, identity, "mdx/get_streaming_active_devices", builder, false);
    }

    @Override
    public final void validate() {
    }
}

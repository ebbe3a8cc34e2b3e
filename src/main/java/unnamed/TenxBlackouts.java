/*
 * Abstract value type for a stream's blackout data: a channel thumbnail, region entries, an
 * endpoint byte string and an enabled flag.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class TenxBlackouts {
    public abstract ThumbnailDetails getChannel();

    public abstract EntryList getRegions();

    public abstract ByteString getEndpoint();

    public abstract boolean isEnabled();
}

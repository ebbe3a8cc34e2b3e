/*
 * Builder for Listing messages, started from Listing's shared default instance; Listing creates
 * one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ListingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListingBuilder() {
        super(Listing.DEFAULT_INSTANCE);
    }
}

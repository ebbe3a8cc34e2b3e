/*
 * Holds a suggestion query and turns it into a suggest request proto. The query is written
 * whenever it is non-null, even when empty. The token and params are written only when
 * TextUtils.isEmpty reports them non-empty, so null and empty strings are both left out.
 * hideSuggestions is written as false on every call. validate rejects a null query with
 * NullPointerException.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.MessageLite;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class SearchSuggestRequest extends InnerTubeRequestSettings {
    public String query;
    public String requestToken;
    public String params;

    public SearchSuggestRequest(String path, ProtoFetcher cache, Identity validations) {
        super(path, cache, validations, 1, true, Optional.empty(), null, null, false, 1);
        // Starts the tracking params as an empty array so they are never null.
        this.requestTrackingParams = Internal.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        SuggestRequestProtoBuilder builder = (SuggestRequestProtoBuilder) SuggestRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        String query = this.query;
        if (query != null) {
            // Each write calls copyOnWrite first so that a message already built from this builder
            // stays unchanged; each |= sets that field's presence bit.
            builder.copyOnWrite();
            SuggestRequestProto proto = (SuggestRequestProto) builder.instance;
            proto.bitField |= 2;
            proto.query = query;
        }
        builder.copyOnWrite();
        SuggestRequestProto proto = (SuggestRequestProto) builder.instance;
        proto.bitField |= 0x10;
        // hideSuggestions is always sent explicitly as false, with its presence bit set.
        proto.hideSuggestions = false;
        // requestToken becomes the proto's continuation token, under bit 4.
        if (!TextUtils.isEmpty(requestToken)) {
            String token = this.requestToken;
            builder.copyOnWrite();
            SuggestRequestProto proto2 = (SuggestRequestProto) builder.instance;
            if (token == null) throw new NullPointerException();
            proto2.bitField |= 4;
            proto2.continuationToken = token;
        }
        if (!TextUtils.isEmpty(this.params)) {
            String params = this.params;
            builder.copyOnWrite();
            SuggestRequestProto proto3 = (SuggestRequestProto) builder.instance;
            if (params == null) throw new NullPointerException();
            proto3.bitField |= 8;
            proto3.params = params;
        }
        return builder;
    }

    @Override
    public final void validate() {
        // Only null is rejected here; an empty query passes validation and is still written to the
        // body.
        if (this.query == null) {
            throw new NullPointerException();
        }
    }
}

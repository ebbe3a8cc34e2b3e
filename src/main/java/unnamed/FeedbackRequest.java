/*
 * Request settings for the "feedback" endpoint. Callers fill the public fields, and getRequestBody
 * builds a fresh FeedbackRequestBuilder on each call. That builder gets all entries, the flag when
 * set, and a PageStats holding the name and one of two numeric values. validate rejects a request
 * without entries.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import com.google.protobuf.MessageLite;

public final class FeedbackRequest extends InnerTubeRequestSettings {
    public String name;
    public Boolean flag;
    /**
     * Raw list passed whole to addAllEntries; it must hold at least one element for validate to
     * pass.
     */
    public final ArrayList entries = new ArrayList();
    public Long primaryValue;
    public Long fallbackValue;

    public FeedbackRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("feedback", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        FeedbackRequestBuilder requestBuilder = (FeedbackRequestBuilder) FeedbackRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        requestBuilder.addAllEntries(this.entries);
        Boolean flag = this.flag;
        if (flag != null) {
            boolean booleanValue = flag.booleanValue();
            // copyOnWrite gives the builder its own instance before fields are written directly on
            // it.
            requestBuilder.copyOnWrite();
            FeedbackRequestProto instance2 = (FeedbackRequestProto) requestBuilder.instance;
            // Bit 2 marks the flag present, so an explicit false is kept apart from an unset flag.
            instance2.bitField |= 2;
            instance2.flag = booleanValue;
        }
        PageStatsBuilder detailsBuilder = (PageStatsBuilder) PageStats.DEFAULT_INSTANCE.createBuilder();
        // A null or empty name leaves the PageStats name unset.
        if (!TextUtils.isEmpty(this.name)) {
            String name = this.name;
            detailsBuilder.setE(name);
        }
        // The primary value takes precedence over the fallback value.
        Long primary = this.primaryValue;
        if (primary != null) {
            long longValue = primary.longValue();
            detailsBuilder.setPrimaryValue(longValue);
        } else {
            // Reached only when primaryValue is null: fallback 9 sets fallback 9, and if both are
            // null neither is set.
            Long l = this.fallbackValue;
            if (l != null) {
                long longValue2 = l.longValue();
                detailsBuilder.setFallbackValue(longValue2);
            }
        }
        // Details are always attached, even when no PageStats field was set.
        PageStats details = (PageStats) detailsBuilder.build();
        requestBuilder.setDetails(details);
        return requestBuilder;
    }

    @Override
    public final void validate() {
        // Checks only that the list is non-empty, not what the entries contain.
        if (this.entries.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}

/*
 * Holds the fields of one search call and turns them into a search request proto. getRequestBody
 * starts from a fresh default builder and writes each field through copyOnWrite, setting its
 * presence bit. Optional strings are written only when set, while sort order, the personalized and
 * cache-bypass switches and two nested filter messages are written on every call. cacheKey keys
 * responses on query, params, continuation and serialized filter options. refreshIfNeeded
 * refreshes unless the page type is one of SearchService's streaming types.
 * SearchService.buildRequest creates instances, and newRequest fills continuationToken and
 * requestTrackingParams afterwards.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.AbstractMessageLite;

public final class SearchRequest extends InnerTubeRequestSettings {
    /**
     * query and params are set by callers after construction; while null, they are left out of the
     * body and passed as null to the cache key.
     */
    public String query;
    public String params;
    /**
     * Fixed to the empty string in the constructor, so the extra filter's label is written as an
     * empty string.
     */
    private final String sessionId;
    private final FilterOptionsBuilder filterBuilder;
    /**
     * Fixed to SEARCH_PAGE_TYPE_UNKNOWN in the constructor; it decides both the page type write in
     * getRequestBody and whether refreshIfNeeded runs.
     */
    private final SearchPageType pageType;
    public SettingsMessage pageToken;
    /**
     * Copied into the request's repeated filter field on every getRequestBody call.
     */
    private final List filterList = new ArrayList();

    public SearchRequest(String path, ProtoFetcher cache, Identity identity, boolean configEnabled, boolean expectsStreamingEmpty) {
        super(path, cache, identity, 3, configEnabled, Optional.empty(), null, null, expectsStreamingEmpty, 1);
        this.sessionId = "";
        this.pageType = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
        this.filterBuilder = (FilterOptionsBuilder) FilterOptionsProto.DEFAULT_INSTANCE.createBuilder();
        // Starts as an empty array so the tracking params are not null until newRequest replaces
        // them.
        this.requestTrackingParams = Internal.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {

        SearchRequestProtoBuilder body = (SearchRequestProtoBuilder) SearchRequestProto.DEFAULT_INSTANCE.createBuilder();

        String paramsStr = this.params;
        if (paramsStr != null) {
            // Every write calls copyOnWrite first, as protobuf-lite builders require, so that a
            // message already built from this builder is not changed by later writes.
            body.copyOnWrite();
            SearchRequestProto request = (SearchRequestProto) body.instance;
            // The |= sets the field's presence bit. With query and params set and no continuation
            // or page token, bitField ends up as
            // 0x2|0x8|0x20|0x40|0x200000|0x1000000|0x40000000|0x80000000, which is 0xC120006A.
            request.bitField |= 8;
            request.params = paramsStr;
        }

        GeneratedMessageLite.Builder filterBuilder = this.filterBuilder;
        if (filterBuilder != null) {
            body.copyOnWrite();
            SearchRequestProto request = (SearchRequestProto) body.instance;
            // The filter options are built fresh from the builder on each call, so changes made to
            // the builder after construction reach every later request body.
            FilterOptionsProto filterOptions = (FilterOptionsProto) filterBuilder.build();
            if (filterOptions == null) {
                throw new NullPointerException();
            }
            request.filterOptions = filterOptions;
            request.bitField |= 0x40;
        }

        String queryStr = this.query;
        if (queryStr != null) {
            body.copyOnWrite();
            SearchRequestProto request = (SearchRequestProto) body.instance;
            request.bitField |= 2;
            request.query = queryStr;
        }

        // Sort order 0 is written with its presence bit set, so it is serialized even though it is
        // zero.
        body.copyOnWrite();
        SearchRequestProto request = (SearchRequestProto) body.instance;
        request.sortOrder = 0;
        request.bitField |= 0x20;

        // Both a null token and an empty token are left out of the body.
        if (!TextUtils.isEmpty(this.continuationToken)) {
            String token = this.continuationToken;
            body.copyOnWrite();
            SearchRequestProto request2 = (SearchRequestProto) body.instance;
            if (token == null) {
                throw new NullPointerException();
            }
            request2.bitField |= 0x10;
            request2.continuationToken = token;
        }

        final List allowedContinuationTypes = filterList;
        body.copyOnWrite();
        SearchRequestProto request3 = (SearchRequestProto) body.instance;
        // The proto's repeated field may be an immutable list, so it is swapped for a mutable copy
        // before filterList is appended. Each call starts from a new default builder, so entries
        // do not pile up across calls.
        EnumList list = request3.filterList;
        if (!list.isMutable()) {
            request3.filterList = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(allowedContinuationTypes, request3.filterList);

        SettingsMessage pageToken = this.pageToken;
        // The page token settings message is attached whole, and only when non-null.
        if (pageToken != null) {
            body.copyOnWrite();
            SearchRequestProto request4 = (SearchRequestProto) body.instance;
            request4.settings = pageToken;
            request4.bitField |= 0x1000;
        }

        // personalized and cacheBypass are always sent explicitly as false, with their presence
        // bits set.
        body.copyOnWrite();
        SearchRequestProto request5 = (SearchRequestProto) body.instance;
        request5.bitField |= 0x200000;
        request5.personalized = false;

        body.copyOnWrite();
        SearchRequestProto request6 = (SearchRequestProto) body.instance;
        request6.bitField |= 0x1000000;
        request6.cacheBypass = false;

        // The content filter is a nested message whose enabled and restricted fields are both
        // written as false, then attached under bit 0x40000000.
        ContentFilterOptionsBuilder contentFilterBuilder = (ContentFilterOptionsBuilder) ContentFilterOptions.DEFAULT_INSTANCE.createBuilder();
        contentFilterBuilder.copyOnWrite();
        ContentFilterOptions contentFilterT = (ContentFilterOptions) contentFilterBuilder.instance;
        contentFilterT.bitField |= 2;
        contentFilterT.enabled = false;
        contentFilterBuilder.copyOnWrite();
        ContentFilterOptions contentFilterT2 = (ContentFilterOptions) contentFilterBuilder.instance;
        contentFilterT2.bitField |= 8;
        contentFilterT2.restricted = false;
        ContentFilterOptions contentFilter = (ContentFilterOptions) contentFilterBuilder.build();
        body.copyOnWrite();
        SearchRequestProto request7 = (SearchRequestProto) body.instance;
        if (contentFilter == null) {
            throw new NullPointerException();
        }
        request7.contentFilter = contentFilter;
        request7.bitField |= 0x40000000;

        // The extra filter is built the same way: enabled is false and the label is sessionId. It
        // is attached under bit 0x80000000.
        ExtraFilterOptionsBuilder extraFilterBuilder = (ExtraFilterOptionsBuilder) ExtraFilterOptions.DEFAULT_INSTANCE.createBuilder();
        extraFilterBuilder.copyOnWrite();
        ExtraFilterOptions extraFilterT = (ExtraFilterOptions) extraFilterBuilder.instance;
        extraFilterT.bitField |= 1;
        extraFilterT.enabled = false;
        String sessionIdStr = this.sessionId;
        extraFilterBuilder.copyOnWrite();
        ExtraFilterOptions extraFilterT2 = (ExtraFilterOptions) extraFilterBuilder.instance;
        extraFilterT2.bitField |= 2;
        extraFilterT2.label = sessionIdStr;
        ExtraFilterOptions extraFilter = (ExtraFilterOptions) extraFilterBuilder.build();
        body.copyOnWrite();
        SearchRequestProto request8 = (SearchRequestProto) body.instance;
        if (extraFilter == null) {
            throw new NullPointerException();
        }
        request8.extraFilter = extraFilter;
        request8.bitField |= 0x80000000;

        SearchPageType pageTypeT = this.pageType;
        // The page type's enum value is written only when the page type differs from
        // SEARCH_PAGE_TYPE_UNKNOWN.
        if (pageTypeT != SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN) {
            body.copyOnWrite();
            SearchRequestProto request9 = (SearchRequestProto) body.instance;
            request9.pageTypeValue = pageTypeT.value;
            request9.bitField |= 4;
        }

        return body;
    }

    @Override
    public final String cacheKey() {
        // The key covers query, params, a null conversationId, continuation and the filter
        // options. pageToken, page type and tracking params do not affect the key.
        CacheKeyBuilder keyBuilder = newCacheKeyBuilder();
        keyBuilder.put("query", this.query);
        keyBuilder.put("params", this.params);
        keyBuilder.put("conversationId", (String) null);
        keyBuilder.put("continuation", this.continuationToken);
        // The filter options are serialized to bytes so that equal options produce equal keys.
        FilterOptionsProto filterOptions = (FilterOptionsProto) this.filterBuilder.build();
        byte[] serialized = filterOptions.toByteArray();
        keyBuilder.put("filterOptions", serialized);
        return keyBuilder.build();
    }

    @Override
    public final void refreshIfNeeded() {
        // The refresh runs with the current query and continuation unless the page type is AI
        // search or landing. With the page type fixed to UNKNOWN, the refresh takes place.
        ImmutableSet streamingPageTypes = SearchService.STREAMING_PAGE_TYPES;
        if (!streamingPageTypes.contains(this.pageType)) {
            this.refresh(this.query, this.continuationToken);
        }
    }
}

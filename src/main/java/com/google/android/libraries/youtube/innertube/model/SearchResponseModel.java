/*
 * Wraps a search response proto for parceling and for the config and value-holder interface.
 * getConfig falls back to the default response context and getBytes copies the tracking bytes.
 * getSection turns the header into a SectionListModel and reuses the first one it builds. The tag
 * accessors here are not synchronized.
 */
package com.google.android.libraries.youtube.innertube.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommandList;
import unnamed.ResponseContext;
import unnamed.ConfigValueHolder;
import unnamed.SearchResponseModelCreator;
import unnamed.SearchResponseProto;
import unnamed.SearchSectionHeader;
import unnamed.SectionListModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public class SearchResponseModel implements Parcelable, ConfigValueHolder {
    public static final Creator CREATOR = new SearchResponseModelCreator();
    /**
     * Set by getSection only when the header holds case 49399797; it stays null otherwise.
     */
    private SectionListModel cachedSection;
    private Object tag;
    public final SearchResponseProto response;

    public SearchResponseModel(SearchResponseProto searchResponseProto) {
        this.response = searchResponseProto;
    }

    @Override
    public final ResponseContext getConfig() {
        ResponseContext responseContext = this.response.responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }

    @Override
    public final Object getValue() {
        return this.tag;
    }

    @Override
    public final void setValue(Object value) {
        this.tag = value;
    }

    @Override
    public final byte[] getBytes() {
        ByteString trackingParams = this.response.trackingParams;
        int size = trackingParams.size();
        // An empty tracking field returns Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
        if (size == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        byte[] bytes = new byte[size];
        trackingParams.copyTo(bytes, 0, 0, size);
        return bytes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Not synchronized: two threads calling it together may each build a model, and the last write
     * wins.
     */
    public final SectionListModel getSection() {
        SearchSectionHeader searchSectionHeader;
        SectionListModel sectionListModel = this.cachedSection;
        if (sectionListModel != null) {
            return sectionListModel;
        }
        SearchResponseProto searchResponseProto = this.response;
        SearchSectionHeader searchSectionHeader2 = searchResponseProto.header;
        if (searchSectionHeader2 == null) {
            searchSectionHeader = SearchSectionHeader.DEFAULT_INSTANCE;
        } else {
            searchSectionHeader = searchSectionHeader2;
        }
        // Any other header case, including a missing header, leaves the cache null, so the check
        // repeats on every call and null is returned.
        if (searchSectionHeader.valueCase == 49399797) {
            if (searchSectionHeader2 == null) {
                searchSectionHeader2 = SearchSectionHeader.DEFAULT_INSTANCE;
            }
            this.cachedSection = new SectionListModel((CommandList) searchSectionHeader2.value);
        }
        return this.cachedSection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the serialized response is written; the tag and cached section are not.
        parcel.writeByteArray(this.response.toByteArray());
    }
}

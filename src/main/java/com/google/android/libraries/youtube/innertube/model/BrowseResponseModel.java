/*
 * Wraps a browse response proto so it can be parceled and read through the config and value-holder
 * interface. getConfig and getBytes read the response context and tracking bytes. getSection and
 * getItems read the contents oneof; getItems builds its list once and caches it under the object
 * lock. A caller tag is held alongside, and only the response itself is parceled.
 */
package com.google.android.libraries.youtube.innertube.model;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Collection$_EL;

import unnamed.BrowseContents;
import unnamed.BrowseResponse;
import unnamed.BrowseResponseCreator;
import unnamed.BrowseSectionList;
import unnamed.CommandList;
import unnamed.ResponseContext;
import unnamed.ResponseMapper;
import unnamed.ConfigValueHolder;
import unnamed.SectionListModel;
import unnamed.TypeFilter;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public class BrowseResponseModel implements Parcelable, ConfigValueHolder {
    public static final Creator CREATOR = new BrowseResponseCreator();
    /**
     * Null until the first getItems call fills it; nothing resets it afterwards.
     */
    private ImmutableList cachedItems = null;
    public final BrowseResponse response;
    private Object tag = null;

    public BrowseResponseModel(BrowseResponse response) {
        this.response = response;
    }

    @Override
    public final ResponseContext getConfig() {
        ResponseContext responseContext = this.response.responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }

    /**
     * Synchronized together with setValue, so a tag set on one thread is seen by getValue on
     * another.
     */
    @Override
    public final synchronized Object getValue() {
        return this.tag;
    }

    @Override
    public final synchronized void setValue(Object value) {
        this.tag = value;
    }

    @Override
    public final byte[] getBytes() {
        ByteString trackingParams = this.response.trackingParams;
        // An empty tracking field returns Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
        int size = trackingParams.size();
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

    public final SectionListModel getSection() {
        BrowseResponse browseResponse = this.response;
        BrowseContents browseContents = browseResponse.contents;
        if (browseContents == null) {
            browseContents = BrowseContents.DEFAULT_INSTANCE;
        }
        // Only contents of case 49399797 give a SectionListModel. Any other case, including absent
        // contents, returns null, and each call builds a new model.
        if (browseContents.valueCase == 49399797) {
            return new SectionListModel((CommandList) (browseContents == null ? BrowseContents.DEFAULT_INSTANCE : browseContents).value);
        }
        return null;
    }

    /**
     * The null check and the store both run under the object lock, so only the first caller builds
     * the list and later callers get that same instance.
     */
    public final synchronized ImmutableList getItems() {
        if (this.cachedItems == null) {
            BrowseContents browseContents = this.response.contents;
            if (browseContents == null) {
                browseContents = BrowseContents.DEFAULT_INSTANCE;
            }
            // Contents of another case stream the default section list, whose sections are empty;
            // the resulting empty list is still cached.
            ImmutableList items = (ImmutableList) Collection$_EL.stream((browseContents.valueCase == 58173949 ? (BrowseSectionList) browseContents.value : BrowseSectionList.DEFAULT_INSTANCE).sections).filter(new TypeFilter()).map(new ResponseMapper()).collect(ImmutableList.toImmutableList());
            this.cachedItems = items;
            return items;
        }
        return this.cachedItems;
    }

    @Override
    public final String toString() {
        GeneratedMessageLite message = this.response;
        // A null response prints as "(null)" instead of throwing.
        return message == null ? "(null)" : message.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the serialized response goes into the parcel; the tag and cached items are not
        // written.
        parcel.writeByteArray(this.response.toByteArray());
    }
}

/*
 * Describes a request to the navigation/resolve_url endpoint for one Uri. It builds the
 * ResolveUrlRequestProto body, derives a cache key and rejects an empty URI in validate. The body
 * and cache key both carry the URI string plus one item per file entry; with fileEntries fixed to
 * FileEntryArray.EMPTY, both hold the URI alone.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;

public final class ResolveUrlRequest extends InnerTubeRequestSettings {
    final ImmutableList fileEntries = FileEntryArray.EMPTY;
    public final Uri uri;
    /** The request's event callbacks, set by PendingUriRequest once it has queued the request. */
    public RequestEvents eventDispatcher;

    public ResolveUrlRequest(ProtoFetcher dispatcher, Identity identity, Uri uri) {
        super("navigation/resolve_url", dispatcher, identity, 1, true, Optional.empty(), null, null, false, 1);
        this.requestDefaults = RequestDefaults.DEFAULT;
        this.uri = uri;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        // A fresh builder from the default instance, so each call yields an independent body.
        ResolveUrlRequestProtoBuilder createBuilder = (ResolveUrlRequestProtoBuilder) ResolveUrlRequestProto.defaultInstance.newBuilderForType();
        String uri = this.uri.toString();
        createBuilder.setUri(uri);
        ImmutableList fileEntryList = this.fileEntries;
        if (!fileEntryList.isEmpty()) {
            createBuilder.addAllFileEntries(fileEntryList);
        }
        return createBuilder;
    }

    @Override
    public final String getCacheKey() {
        // Example: two entries add keys from StringConcat.concatInt(0, "file") and Checks.concatInt(1,
        // "file") after "uri".
        CacheKeyBuilder newCacheKeyBuilder = newCacheKeyBuilder();
        newCacheKeyBuilder.put("uri", this.uri.toString());
        int i = 0;
        while (true) {
            // The list is cast to FileEntryArray to read its size and backing values directly; any
            // other ImmutableList type would throw ClassCastException.
            FileEntryArray fileEntryArray = (FileEntryArray) this.fileEntries;
            int size = fileEntryArray.size;
            if (i >= size) {
                return newCacheKeyBuilder.build();
            }
            String concatInt = StringConcat.concatInt(i, "file");
            if (i < size) {
                Object obj = fileEntryArray.values[i];
                // A null entry throws NullPointerException here, before its contents are added.
                obj.getClass();
                newCacheKeyBuilder.put(concatInt, ((FileEntry) obj).contents);
                i++;
            } else {
                throw new IndexOutOfBoundsException(Messages.outOfBoundsMessage(i, size));
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the URI's string form is null or empty; any non-empty
     * URI passes.
     */
    @Override
    public final void validate() {
        String uri2 = this.uri.toString();
        int validationValue = ValidationConstants.value;
        if ((uri2 == null || uri2.isEmpty()) != false) {
            throw new IllegalArgumentException();
        }
    }
}

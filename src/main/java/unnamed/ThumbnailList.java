/*
 * Keeps a list of ThumbnailInfo objects together with a ThumbnailListMessage proto and converts in
 * either direction. Built from a proto, it wraps each entry and keeps the proto. Built from a Uri
 * or with no arguments, it has no proto until buildProto creates one from the list and caches it.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThumbnailList {
    private ThumbnailListMessage proto;
    public final List thumbnails;

    public ThumbnailList(ThumbnailListMessage proto) {
        this.proto = proto;
        // A null proto gives the immutable empty list, so callers must not add to thumbnails in
        // that case.
        if (proto != null) {
            this.thumbnails = new ArrayList(proto.thumbnails.size());
            for (ThumbnailEntryMessage thumbnailMessage : proto.thumbnails) {
                this.thumbnails.add(new ThumbnailInfo(thumbnailMessage));
            }
            return;
        }
        this.thumbnails = Collections.emptyList();
    }

    // Rebuilds the proto from the thumbnail list once and caches it.
    public final ThumbnailListMessage buildProto() {
        // A proto passed to the constructor is returned unchanged, and once a proto is cached,
        // later edits to thumbnails are not reflected in it.
        if (this.proto == null) {
            ThumbnailListMessageBuilder listBuilder = (ThumbnailListMessageBuilder) ThumbnailListMessage.DEFAULT_INSTANCE.newBuilderForType();
            List list = this.thumbnails;
            int size = list.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ThumbnailEntryMessageBuilder thumbnailBuilder = (ThumbnailEntryMessageBuilder) ThumbnailEntryMessage.DEFAULT_INSTANCE.newBuilderForType();
                    int width = ((ThumbnailInfo) list.get(i)).width;
                    // copyOnWrite is called before each write to builder.instance, and each field
                    // that is set also sets its presence bit: 2 for width, 4 for height.
                    thumbnailBuilder.copyOnWrite();
                    ThumbnailEntryMessage widthTarget = (ThumbnailEntryMessage) thumbnailBuilder.instance;
                    widthTarget.presenceBits |= 2;
                    widthTarget.width = width;
                    int height = ((ThumbnailInfo) list.get(i)).height;
                    thumbnailBuilder.copyOnWrite();
                    ThumbnailEntryMessage heightTarget = (ThumbnailEntryMessage) thumbnailBuilder.instance;
                    heightTarget.presenceBits |= 4;
                    heightTarget.height = height;
                    String url = ((Uri) ((ThumbnailInfo) list.get(i)).uri.get()).toString();
                    thumbnailBuilder.setUrl(url);
                    ThumbnailEntryMessage thumbnail = (ThumbnailEntryMessage) thumbnailBuilder.build();
                    listBuilder.addThumbnails(thumbnail);
                }
            }
            this.proto = (ThumbnailListMessage) listBuilder.build();
        }
        return this.proto;
    }

    public ThumbnailList() {
        this.proto = null;
        this.thumbnails = Collections.emptyList();
    }

    // Only the first uri is used.
    public ThumbnailList(Uri... uris) {
        this.thumbnails = new ArrayList();
        // At least one uri must be passed; an empty array throws ArrayIndexOutOfBoundsException
        // here.
        Uri uri = uris[0];
        this.thumbnails.add(new ThumbnailInfo(uri));
        this.proto = null;
    }
}

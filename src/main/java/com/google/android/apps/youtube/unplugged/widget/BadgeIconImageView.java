/*
 * Hides itself until bind is called with an item, then shows an icon and sets its accessibility
 * content description. bind picks the image from iconResolver using item.c. The description comes
 * from the wrapped media info's label when its flags have bit value 2 set; otherwise it is a
 * string resource for one icon type and null for the rest. iconResolver must be assigned before
 * bind on any item whose item.b has bit value 2 set.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.MediaInfo2;
import unnamed.MediaInfoWrapper;
import unnamed.Blob;
import unnamed.UnpluggedIconType;
import unnamed.PrefetchHint;
import unnamed.PlaybackIconMap;
import unnamed.InjectedBadgeIconImageView;

public class BadgeIconImageView extends InjectedBadgeIconImageView {
    public PlaybackIconMap iconResolver;

    public BadgeIconImageView(Context context) {
        this(context, null);
    }

    public BadgeIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(8);
    }

    public final void bind(Blob item) {
        UnpluggedIconType unpluggedIconType;
        // With bit value 2 of item.b clear, the view is hidden and all other work is skipped.
        if ((item.b & 2) == 0) {
            setVisibility(8);
            return;
        }
        PlaybackIconMap playbackIconMap = this.iconResolver;
        // Null item.c and item.d are replaced by default instances, so the lookups below need no
        // null checks.
        PrefetchHint prefetchHint = item.c == null ? PrefetchHint.DEFAULT_INSTANCE : item.c;
        setImageResource(playbackIconMap.getUnpluggedIcon(prefetchHint));
        MediaInfoWrapper mediaInfoWrapper = item.d == null ? MediaInfoWrapper.defaultInstance : item.d;
        MediaInfo2 info = (mediaInfoWrapper.mediaInfo == null ? MediaInfo2.defaultInstance : mediaInfoWrapper.mediaInfo);
        if ((info.flags & 2) != 0) {
            info = (item.d == null ? MediaInfoWrapper.defaultInstance : item.d).mediaInfo;
            if (info == null) {
                info = MediaInfo2.defaultInstance;
            }
            setContentDescription(info.label);
        } else {
            PrefetchHint prefetchHint2 = item.c == null ? PrefetchHint.DEFAULT_INSTANCE : item.c;
            UnpluggedIconType valueOf = UnpluggedIconType.fromNumber(prefetchHint2.c);
            if (valueOf != null) {
                unpluggedIconType = valueOf;
            } else {
                unpluggedIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN;
            }
            // Ordinals other than 17, including the unknown type used for unrecognized numbers,
            // clear the description.
            switch (unpluggedIconType.ordinal()) {
                case 17:
                    setContentDescription(getResources().getString(2132018725));
                    break;
                default:
                    setContentDescription(null);
                    break;
            }
        }
        setVisibility(0);
    }
}

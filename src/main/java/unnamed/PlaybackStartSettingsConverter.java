/*
 * Extension handler that turns a ThumbnailInfo2 message into a PlaybackStartSettingsProto,
 * supplies its display text, and decides whether two such messages are equivalent. convertValue
 * and valuesEqual resolve the mode in the same way, with a fallback that depends on the secondary
 * text, so both treat an unset mode alike. Absent text fields read as empty strings throughout.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ExtensionLite;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

public final class PlaybackStartSettingsConverter extends AbstractExtensionHandler {
    @Override
    public final ExtensionLite getExtension() {
        // Identifies the extension whose values this handler converts.
        return ThumbnailDefaults.INSTANCE;
    }

    @Override
    public final PlaybackStartSettingsProto convertValue(Object obj) {
        String str;
        String str2;
        int i;
        boolean z;
        ThumbnailInfo2 thumbnailInfo2 = (ThumbnailInfo2) obj;
        // Each mutation below first calls copyOnWrite, which gives the builder a private instance
        // before its fields are changed directly; skipping that call could alter a message that
        // was already built.
        PlaybackStartSettingsProtoBuilder createBuilder = (PlaybackStartSettingsProtoBuilder) PlaybackStartSettingsProto.DEFAULT_INSTANCE.createBuilder();
        // Bit 1 marks primary text as present; when it is absent, an empty string is written and
        // bit 1 is still set on the output.
        if ((thumbnailInfo2.bitField0_ & 1) != 0) {
            str = thumbnailInfo2.primaryText_;
        } else {
            str = "";
        }
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto = (PlaybackStartSettingsProto) createBuilder.instance;
        // getClass() acts as a null check, throwing NullPointerException before a null can reach
        // the proto.
        str.getClass();
        playbackStartSettingsProto.bitField0_ |= 1;
        playbackStartSettingsProto.primaryText_ = str;
        if ((thumbnailInfo2.bitField0_ & 2) != 0) {
            str2 = thumbnailInfo2.secondaryText_;
        } else {
            str2 = "";
        }
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto2 = (PlaybackStartSettingsProto) createBuilder.instance;
        str2.getClass();
        playbackStartSettingsProto2.bitField0_ |= 2;
        playbackStartSettingsProto2.secondaryText_ = str2;
        int i2 = thumbnailInfo2.mode_;
        // The secondary text is read again only to choose the mode fallback; for example, mode 0
        // with text x gives 0, mode 0 with no text gives -1, and mode 3 stays 3.
        if ((thumbnailInfo2.bitField0_ & 2) != 0) {
            str2 = thumbnailInfo2.secondaryText_;
        } else {
            str2 = "";
        }
        // An unset mode falls back to -1 when there is no secondary text, otherwise to 0
        if (i2 == 0) {
            if (TextUtils.isEmpty(str2)) {
                i = -1;
            } else {
                i = 0;
            }
        } else {
            i = i2;
        }
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto3 = (PlaybackStartSettingsProto) createBuilder.instance;
        playbackStartSettingsProto3.bitField0_ |= 4;
        playbackStartSettingsProto3.mode_ = i;
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto4 = (PlaybackStartSettingsProto) createBuilder.instance;
        // The playlist id, live flag and seek permission are fixed to empty, false and true
        // whatever the input.
        playbackStartSettingsProto4.bitField0_ |= 4096;
        playbackStartSettingsProto4.playlistId_ = "";
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto5 = (PlaybackStartSettingsProto) createBuilder.instance;
        playbackStartSettingsProto5.bitField0_ |= 128;
        playbackStartSettingsProto5.isLive_ = false;
        z = thumbnailInfo2.enabled_;
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto6 = (PlaybackStartSettingsProto) createBuilder.instance;
        playbackStartSettingsProto6.bitField0_ |= 256;
        playbackStartSettingsProto6.enabled_ = z;
        createBuilder.copyOnWrite();
        PlaybackStartSettingsProto playbackStartSettingsProto7 = (PlaybackStartSettingsProto) createBuilder.instance;
        playbackStartSettingsProto7.bitField0_ |= 64;
        playbackStartSettingsProto7.allowSeek_ = true;
        // Duration is copied only when bit 16 marks it present, converted from seconds, so 90
        // seconds becomes 90000 milliseconds; otherwise bit 512 stays clear.
        if ((thumbnailInfo2.bitField0_ & 16) != 0) {
            long toMillis = TimeUnit.SECONDS.toMillis((long) thumbnailInfo2.durationSeconds_);
            createBuilder.copyOnWrite();
            PlaybackStartSettingsProto playbackStartSettingsProto8 = (PlaybackStartSettingsProto) createBuilder.instance;
            playbackStartSettingsProto8.bitField0_ |= 512;
            playbackStartSettingsProto8.durationMillis_ = toMillis;
        }
        return (PlaybackStartSettingsProto) createBuilder.build();
    }

    @Override
    public final String toText(Object obj) {
        ThumbnailInfo2 thumbnailInfo2 = (ThumbnailInfo2) obj;
        if ((thumbnailInfo2.bitField0_ & 1) != 0) {
            return thumbnailInfo2.primaryText_;
        }
        return "";
    }

    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        int i;
        int i2;
        boolean z;
        boolean z2;
        String str;
        int i3;
        String str2;
        String str3;
        String str5;
        ThumbnailInfo2 thumbnailInfo2 = (ThumbnailInfo2) obj;
        ThumbnailInfo2 thumbnailInfo22 = (ThumbnailInfo2) obj2;
        // Objects.equals covers identical or field-equal messages and two nulls; a single null
        // argument then throws at the first field read.
        if (Objects.equals(thumbnailInfo2, thumbnailInfo22)) {
            return true;
        }
        if ((thumbnailInfo2.bitField0_ & 2) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            str2 = thumbnailInfo2.secondaryText_;
        } else {
            str2 = "";
        }
        // The first message's mode is resolved in place with the same fallback that convertValue
        // uses.
        int i4 = thumbnailInfo2.mode_;
        if ((thumbnailInfo2.bitField0_ & 2) != 0) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i2 != 0) {
            str3 = thumbnailInfo2.secondaryText_;
        } else {
            str3 = "";
        }
        if (i4 == 0) {
            if (TextUtils.isEmpty(str3)) {
                i4 = -1;
            } else {
                i4 = 0;
            }
        }
        if ((thumbnailInfo22.bitField0_ & 2) != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            str = thumbnailInfo22.secondaryText_;
        } else {
            str = "";
        }
        int i5 = thumbnailInfo22.mode_;
        if ((thumbnailInfo22.bitField0_ & 2) != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            str5 = thumbnailInfo22.secondaryText_;
        } else {
            str5 = "";
        }
        if (i5 == 0) {
            if (TextUtils.isEmpty(str5)) {
                i3 = -1;
            } else {
                i3 = 0;
            }
        } else {
            i3 = i5;
        }
        // Modes only matter when there is secondary text
        if (!TextUtils.equals(str2, str) || (!TextUtils.equals("", str2) && i4 != i3)) {
            return false;
        }
        // Primary texts decide the rest, with an absent one read as empty, so an unset primary
        // text equals an explicitly empty one.
        String str4 = "";
        if ((thumbnailInfo2.bitField0_ & 1) != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            str4 = thumbnailInfo2.primaryText_;
        }
        if ((thumbnailInfo22.bitField0_ & 1) != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            str2 = thumbnailInfo22.primaryText_;
        } else {
            str2 = "";
        }
        return TextUtils.equals(str4, str2);
    }
}

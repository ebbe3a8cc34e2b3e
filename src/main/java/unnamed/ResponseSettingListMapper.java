/*
 * Turns one ResponseSetting into a list of result items and, as a side effect, appends payload
 * bytes to the caller-supplied extractedBytes list. A null setting gives an empty list. The
 * DownloadSettingsData type is expanded into a category and a placeholder; every other recognised
 * type adds its payload message unchanged, after a chain of presence checks picks at most one byte
 * string to copy out. Unknown types add nothing to either list.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ResponseSettingListMapper implements Transformer {
    /**
     * The list is kept, not copied, and grows across apply calls; the caller owns it and it must
     * accept add().
     */
    public ResponseSettingListMapper(List list) {
        this.extractedBytes = list;
    }

    public final List extractedBytes;

    @Override
    public final Object apply(Object payload) {
        ResponseSetting responseSetting = (ResponseSetting) payload;
        // A new result list per call, separate from extractedBytes.
        List list = new ArrayList();
        if (responseSetting != null) {
            // the payload's case number tells which message it holds
            int type = responseSetting.type;
            // Handled apart from the chain below: this branch never touches extractedBytes.
            if (type == 88478200) {
                DownloadSettingsData downloadSettings = (DownloadSettingsData) responseSetting.payload;
                // Both flags are checked independently, so a payload yields the category, the
                // placeholder, both in that order, or neither.
                if (downloadSettings.includeSettingCategory) {
                    list.add(DownloadSettingsFactory.create(downloadSettings));
                }
                if (downloadSettings.includePlaceholder) {
                    list.add(new PlaceholderItem2(0));
                    return list;
                }
            } else {
                // The type picks which class the payload is cast to; a payload of another class
                // makes the cast throw ClassCastException, and an unlisted type leaves msg null.
                GeneratedMessageLite msg;
                if (type == 61520386) {
                    msg = (SecondaryPayload) responseSetting.payload;
                } else if (type == 66930374) {
                    msg = (PrimaryPayload) responseSetting.payload;
                } else if (type == 153515154) {
                    msg = (Command2) responseSetting.payload;
                } else if (type == 85446662) {
                    msg = (PlayerPayload) responseSetting.payload;
                } else if (type == 155905127) {
                    msg = (VideoPayload) responseSetting.payload;
                } else if (type == 93763033) {
                    msg = (TrackPayload) responseSetting.payload;
                } else if (type == 94214034) {
                    msg = (ThumbnailPayload) responseSetting.payload;
                } else if (type == 173548507) {
                    msg = (CaptionPayload) responseSetting.payload;
                } else if (type == 144484052) {
                    msg = (StoryboardPayload) responseSetting.payload;
                } else if (type == 88478200) {
                    msg = (DownloadSettingsData) responseSetting.payload;
                } else if (type == 124189785) {
                    msg = (OfflinePayload) responseSetting.payload;
                } else if (type == 203803278) {
                    msg = (LyricsPayload) responseSetting.payload;
                } else if (type == 230577543) {
                    msg = (AudioPayload) responseSetting.payload;
                } else if (type == 324886099) {
                    msg = (ChapterPayload) responseSetting.payload;
                } else if (type == 359641852) {
                    msg = (MetadataPayload) responseSetting.payload;
                } else if (type == 369870935) {
                    msg = (RelatedPayload) responseSetting.payload;
                } else if (type == 75120871) {
                    msg = (ShortsPayload) responseSetting.payload;
                } else if (type == 1806) {
                    msg = (ImagePayload) responseSetting.payload;
                } else if (type == 2263) {
                    msg = (Bounds) responseSetting.payload;
                } else {
                    msg = null;
                }
                // Only a recognised message gets byte extraction, and it is added to the result
                // whether or not bytes are found.
                if (msg != null) {
                    ByteString byteString;
                    // Each test reads the payload as the named type only when type matches, else
                    // that type's DEFAULT_INSTANCE, and checks one presence bit in its bitField;
                    // the first test that passes supplies payloadBytes, so the order of tests
                    // decides which wins. PlayerPayload, VideoPayload, ImagePayload and Bounds
                    // have no test of their own, and when no test passes the empty ByteString is
                    // used.
                    if (((type == 61520386 ? (SecondaryPayload) responseSetting.payload : SecondaryPayload.DEFAULT_INSTANCE).bitField & 0x80) != 0) {
                        byteString = (responseSetting.type == 61520386 ? (SecondaryPayload) responseSetting.payload : SecondaryPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 66930374 ? (PrimaryPayload) responseSetting.payload : PrimaryPayload.DEFAULT_INSTANCE).bitField & 0x100) != 0) {
                        byteString = (responseSetting.type == 66930374 ? (PrimaryPayload) responseSetting.payload : PrimaryPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 153515154 ? (Command2) responseSetting.payload : Command2.DEFAULT_INSTANCE).bitField & 8) != 0) {
                        byteString = (responseSetting.type == 153515154 ? (Command2) responseSetting.payload : Command2.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 93763033 ? (TrackPayload) responseSetting.payload : TrackPayload.DEFAULT_INSTANCE).bitField & 0x10) != 0) {
                        byteString = (responseSetting.type == 93763033 ? (TrackPayload) responseSetting.payload : TrackPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 94214034 ? (ThumbnailPayload) responseSetting.payload : ThumbnailPayload.DEFAULT_INSTANCE).bitField & 0x20) != 0) {
                        byteString = (responseSetting.type == 94214034 ? (ThumbnailPayload) responseSetting.payload : ThumbnailPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 173548507 ? (CaptionPayload) responseSetting.payload : CaptionPayload.DEFAULT_INSTANCE).bitField & 0x20) != 0) {
                        byteString = (responseSetting.type == 173548507 ? (CaptionPayload) responseSetting.payload : CaptionPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 144484052 ? (StoryboardPayload) responseSetting.payload : StoryboardPayload.DEFAULT_INSTANCE).bitField & 0x10) != 0) {
                        byteString = (responseSetting.type == 144484052 ? (StoryboardPayload) responseSetting.payload : StoryboardPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 88478200 ? (DownloadSettingsData) responseSetting.payload : DownloadSettingsData.DEFAULT_INSTANCE).bitField & 0x1000) != 0) {
                        byteString = (responseSetting.type == 88478200 ? (DownloadSettingsData) responseSetting.payload : DownloadSettingsData.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 124189785 ? (OfflinePayload) responseSetting.payload : OfflinePayload.DEFAULT_INSTANCE).bitField & 8) != 0) {
                        byteString = (responseSetting.type == 124189785 ? (OfflinePayload) responseSetting.payload : OfflinePayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 203803278 ? (LyricsPayload) responseSetting.payload : LyricsPayload.DEFAULT_INSTANCE).bitField & 4) != 0) {
                        byteString = (responseSetting.type == 203803278 ? (LyricsPayload) responseSetting.payload : LyricsPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 230577543 ? (AudioPayload) responseSetting.payload : AudioPayload.DEFAULT_INSTANCE).bitField & 8) != 0) {
                        byteString = (responseSetting.type == 230577543 ? (AudioPayload) responseSetting.payload : AudioPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 324886099 ? (ChapterPayload) responseSetting.payload : ChapterPayload.DEFAULT_INSTANCE).bitField & 0x10) != 0) {
                        byteString = (responseSetting.type == 324886099 ? (ChapterPayload) responseSetting.payload : ChapterPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 359641852 ? (MetadataPayload) responseSetting.payload : MetadataPayload.DEFAULT_INSTANCE).bitField & 0x20) != 0) {
                        byteString = (responseSetting.type == 359641852 ? (MetadataPayload) responseSetting.payload : MetadataPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 369870935 ? (RelatedPayload) responseSetting.payload : RelatedPayload.DEFAULT_INSTANCE).bitField & 0x20) != 0) {
                        byteString = (responseSetting.type == 369870935 ? (RelatedPayload) responseSetting.payload : RelatedPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else if (((responseSetting.type == 75120871 ? (ShortsPayload) responseSetting.payload : ShortsPayload.DEFAULT_INSTANCE).bitField & 0x100) != 0) {
                        byteString = (responseSetting.type == 75120871 ? (ShortsPayload) responseSetting.payload : ShortsPayload.DEFAULT_INSTANCE).payloadBytes;
                    } else {
                        byteString = ByteString.EMPTY;
                    }

                    // Only non-empty byte strings are copied; for example, 3-byte payloadBytes
                    // become a new 3-byte array appended to extractedBytes, while empty ones leave
                    // that list unchanged.
                    if (byteString.size() != 0) {
                        int d = byteString.size();
                        byte[] c;
                        if (d == 0) {
                            c = EmptyByteArrays.EMPTY;
                        } else {
                            c = new byte[d];
                            // copyTo fills the fresh array from offset 0 of both source and
                            // target, so the stored array does not share storage with the
                            // ByteString.
                            byteString.copyTo(c, 0, 0, d);
                        }
                        this.extractedBytes.add(c);
                    }

                    // The message goes to the result list either way, so extractedBytes and the
                    // returned lists can differ in length.
                    list.add(msg);
                }
            }
        }
        return list;
    }
}

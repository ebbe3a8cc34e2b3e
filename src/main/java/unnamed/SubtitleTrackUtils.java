/*
 * Turns the format streams of a player response into subtitle tracks and finds the stream behind a
 * given track. buildSubtitleTracks walks the streams of one format type. For each stream it reads
 * the caption track message and builds a container overlay instruction from whichever position
 * fields are present. It then fills a subtitle track builder with language, ids and names, and
 * builds the track. findFormatStream works the other way, matching a track back to its stream by
 * comparing the stream's f with the track's a().
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubtitleTrackUtils {
    /**
     * Returns the first stream whose f equals track.a(), using TextUtils.equals so that two nulls
     * also match. Returns null when the response has no streaming data or no stream matches.
     */
    public static FormatStreamModel findFormatStream(PlayerResponseModel playerResponse, SubtitleTrack track) {
        VideoStreamingData videoStreamingData = playerResponse.getStreamingData();
        if (videoStreamingData != null) {
            for (FormatStreamModel formatstream : (List<FormatStreamModel>) videoStreamingData.o) {
                if (TextUtils.equals(formatstream.f, track.a())) {
                    return formatstream;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns a new list with one track per stream whose proto format equals formatType, in stream
     * order, and an empty list when none match. A required string that comes out null throws
     * NullPointerException naming it, so one bad stream ends the whole call.
     */
    public static List buildSubtitleTracks(PlayerResponseModel playerResponse, int formatType) {
        SubtitleTrack track;
        Optional optional;
        CaptionTrackProto yTrackInfo;
        // Carries the resolved caption track message from the Y step into the width and height
        // steps.
        CaptionTrackProto currentTrackInfo;
        Optional optional2;
        CaptionTrackProto widthTrackInfo;
        CaptionTrackProto heightTrackInfo;
        ArrayList arrayList = new ArrayList();
        for (FormatStreamModel formatstream : (List<FormatStreamModel>) playerResponse.getStreamingData().o) {
            FormatStreamProto streamFormat = formatstream.proto;
            if (streamFormat.format == formatType) {
                String videoId = formatstream.c;
                // SubtitleTrack.s() must return an AutoValueSubtitleTrackBuilder, because the
                // builder is cast to that type below to set its fields.
                SubtitleTrackBuilder trackBuilder = SubtitleTrack.s();
                // A null videoId or sourceLabel leaves whatever value the builder already had
                // rather than storing null.
                if (videoId != null) {
                    ((AutoValueSubtitleTrackBuilder) trackBuilder).videoId = videoId;
                }
                String sourceLabel = streamFormat.sourceLabel;
                if (sourceLabel != null) {
                    ((AutoValueSubtitleTrackBuilder) trackBuilder).sourceLabel = sourceLabel;
                }
                // The overlay starts as the full frame: origin 0, 0 and size 1 by 1. initBits is
                // set to 15 up front, and OR-ing single bits into 15 leaves it at 15, so the
                // build() call at the end never throws.
                AutoValueCaptionContainerOverlayInstructionBuilder captionContainerOverlayInstructionBuilder = new AutoValueCaptionContainerOverlayInstructionBuilder();
                captionContainerOverlayInstructionBuilder.containerTopLeftCornerXRatio = Double.valueOf(0.0d);
                captionContainerOverlayInstructionBuilder.containerTopLeftCornerYRatio = Double.valueOf(0.0d);
                captionContainerOverlayInstructionBuilder.containerWidthRatio = Double.valueOf(1.0d);
                captionContainerOverlayInstructionBuilder.containerHeightRatio = Double.valueOf(1.0d);
                captionContainerOverlayInstructionBuilder.initBits = (byte) 15;
                // A missing caption track or container position message is replaced by its
                // DEFAULT_INSTANCE. The same fallback is repeated before every later field read,
                // so no read dereferences null.
                CaptionTrackProto trackInfo = streamFormat.captionTrack;
                if (trackInfo == null) {
                    trackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                }
                CaptionContainerPositionProto position = trackInfo.containerPosition;
                if (position == null) {
                    position = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                }
                // Each coordinate is taken only when its presence bit in bitField0_ is set (1 for
                // X, 2 for Y, 4 for width, 8 for height); otherwise the Optional is empty and
                // orElse supplies the full-frame default. For example, a position with only bit 4
                // set and widthRatio 0.8 yields X 0.0, Y 0.0, width 0.8 and height 1.0.
                if ((position.bitField0_ & 1) != 0) {
                    CaptionTrackProto xTrackInfo = streamFormat.captionTrack;
                    if (xTrackInfo == null) {
                        xTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                    }
                    CaptionContainerPositionProto xPosition = xTrackInfo.containerPosition;
                    if (xPosition == null) {
                        xPosition = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                    }
                    optional = Optional.of(Double.valueOf(xPosition.topLeftCornerXRatio));
                } else {
                    optional = Optional.empty();
                }
                captionContainerOverlayInstructionBuilder.containerTopLeftCornerXRatio = Double.valueOf(((Double) optional.orElse(Double.valueOf(0.0d))).doubleValue());
                captionContainerOverlayInstructionBuilder.initBits = (byte) (captionContainerOverlayInstructionBuilder.initBits | 1);
                CaptionTrackProto trackInfoForY = streamFormat.captionTrack;
                if (trackInfoForY == null) {
                    trackInfoForY = CaptionTrackProto.DEFAULT_INSTANCE;
                }
                CaptionContainerPositionProto yPresence = trackInfoForY.containerPosition;
                if (yPresence == null) {
                    yPresence = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                }
                // Y follows the same pattern, reading topLeftCornerYRatio from the resolved track
                // info, which stays in currentTrackInfo for the width and height reads.
                if ((yPresence.bitField0_ & 2) != 0) {
                    if (trackInfoForY == null) {
                        yTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                    } else {
                        yTrackInfo = trackInfoForY;
                    }
                    CaptionContainerPositionProto yPosition = yTrackInfo.containerPosition;
                    if (yPosition == null) {
                        yPosition = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                    }
                    currentTrackInfo = yTrackInfo;
                    optional2 = Optional.of(Double.valueOf(yPosition.topLeftCornerYRatio));
                } else {
                    currentTrackInfo = trackInfoForY;
                    optional2 = Optional.empty();
                }
                captionContainerOverlayInstructionBuilder.containerTopLeftCornerYRatio = Double.valueOf(((Double) optional2.orElse(Double.valueOf(0.0d))).doubleValue());
                captionContainerOverlayInstructionBuilder.initBits = (byte) (captionContainerOverlayInstructionBuilder.initBits | 2);
                if (currentTrackInfo == null) {
                    currentTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                }
                CaptionContainerPositionProto widthPresence = currentTrackInfo.containerPosition;
                if (widthPresence == null) {
                    widthPresence = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                }
                // Width falls back to 1.0 rather than 0.0, so an absent width spans the whole
                // container.
                if ((widthPresence.bitField0_ & 4) != 0) {
                    if (currentTrackInfo == null) {
                        widthTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                    } else {
                        widthTrackInfo = currentTrackInfo;
                    }
                    CaptionContainerPositionProto widthPosition = widthTrackInfo.containerPosition;
                    if (widthPosition == null) {
                        widthPosition = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                    }
                    currentTrackInfo = widthTrackInfo;
                    optional2 = Optional.of(Double.valueOf(widthPosition.widthRatio));
                } else {
                    optional2 = Optional.empty();
                }
                captionContainerOverlayInstructionBuilder.containerWidthRatio = Double.valueOf(((Double) optional2.orElse(Double.valueOf(1.0d))).doubleValue());
                captionContainerOverlayInstructionBuilder.initBits = (byte) (captionContainerOverlayInstructionBuilder.initBits | 4);
                if (currentTrackInfo == null) {
                    currentTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                }
                CaptionContainerPositionProto heightPresence = currentTrackInfo.containerPosition;
                if (heightPresence == null) {
                    heightPresence = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                }
                // Height likewise falls back to 1.0 when its bit is clear.
                if ((heightPresence.bitField0_ & 8) != 0) {
                    if (currentTrackInfo == null) {
                        heightTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                    } else {
                        heightTrackInfo = currentTrackInfo;
                    }
                    CaptionContainerPositionProto heightPosition = heightTrackInfo.containerPosition;
                    if (heightPosition == null) {
                        heightPosition = CaptionContainerPositionProto.DEFAULT_INSTANCE;
                    }
                    optional2 = Optional.of(Double.valueOf(heightPosition.heightRatio));
                } else {
                    optional2 = Optional.empty();
                }
                captionContainerOverlayInstructionBuilder.containerHeightRatio = Double.valueOf(((Double) optional2.orElse(Double.valueOf(1.0d))).doubleValue());
                captionContainerOverlayInstructionBuilder.initBits = (byte) (captionContainerOverlayInstructionBuilder.initBits | 8);
                // Every track built by this method carries an overlay. When no position field was
                // set, it is the full-frame 0, 0, 1, 1 instruction.
                Optional overlay = Optional.of(captionContainerOverlayInstructionBuilder.build());
                AutoValueSubtitleTrackBuilder autoValueSubtitleTrackBuilder = (AutoValueSubtitleTrackBuilder) trackBuilder;
                autoValueSubtitleTrackBuilder.containerOverlay = overlay;
                CaptionTrackProto languageTrackInfo = streamFormat.captionTrack;
                if (languageTrackInfo == null) {
                    languageTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                }
                if (languageTrackInfo.languageCode.isEmpty()) {
                    // Tracks without a language code fall back to English
                    String displayName = Locale.forLanguageTag("en").getDisplayName(Locale.getDefault());
                    // The English name, as rendered in the default locale (for example "English"
                    // under en-US), becomes both displayName and languageName, and trackName is
                    // left empty.
                    autoValueSubtitleTrackBuilder.languageCode = "en";
                    // A fixed vssId of ".en" is used because this branch never reads the proto's
                    // vssId.
                    autoValueSubtitleTrackBuilder.vssId = ".en";
                    // The stream's f becomes the track id, and url is the empty string on both
                    // branches.
                    String id = formatstream.f;
                    if (id != null) {
                        autoValueSubtitleTrackBuilder.id = id;
                        autoValueSubtitleTrackBuilder.url = "";
                        autoValueSubtitleTrackBuilder.displayName = displayName;
                        if (displayName != null) {
                            autoValueSubtitleTrackBuilder.languageName = displayName;
                            autoValueSubtitleTrackBuilder.trackName = "";
                            // format is the proto format, which equals formatType here, and bit 1
                            // marks it as set in the track builder.
                            autoValueSubtitleTrackBuilder.format = streamFormat.format;
                            autoValueSubtitleTrackBuilder.initBits = (byte) (autoValueSubtitleTrackBuilder.initBits | 1);
                            CaptionTrackProto trackIdInfo = streamFormat.captionTrack;
                            if (trackIdInfo == null) {
                                trackIdInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                            }
                            // trackId comes from the caption track message; a null one throws
                            // before build() is reached.
                            String trackId = trackIdInfo.trackId;
                            if (trackId != null) {
                                autoValueSubtitleTrackBuilder.trackId = trackId;
                                // build() still requires initBits 15, and this method sets only
                                // bit 1. Bits 2, 4 and 8 must therefore already be set by the
                                // builder that SubtitleTrack.s() returns, or build() throws
                                // IllegalStateException.
                                track = trackBuilder.build();
                            } else {
                                throw new NullPointerException("Null trackId");
                            }
                        } else {
                            throw new NullPointerException("Null languageName");
                        }
                    } else {
                        throw new NullPointerException("Null id");
                    }
                } else {
                    // Each proto read repeats the inline null-to-DEFAULT_INSTANCE fallback. The
                    // null checks that follow throw NullPointerException with the field name, in
                    // the order languageCode, vssId, id, languageName, trackName, trackId.
                    String languageCode = (streamFormat.captionTrack == null ? CaptionTrackProto.DEFAULT_INSTANCE : streamFormat.captionTrack).languageCode;
                    if (languageCode != null) {
                        autoValueSubtitleTrackBuilder.languageCode = languageCode;
                        String vssId = (streamFormat.captionTrack == null ? CaptionTrackProto.DEFAULT_INSTANCE : streamFormat.captionTrack).vssId;
                        if (vssId != null) {
                            autoValueSubtitleTrackBuilder.vssId = vssId;
                            String id = formatstream.f;
                            if (id != null) {
                                autoValueSubtitleTrackBuilder.id = id;
                                autoValueSubtitleTrackBuilder.url = "";
                                // The proto name is used twice: as displayName here and as
                                // trackName below.
                                autoValueSubtitleTrackBuilder.displayName = (streamFormat.captionTrack == null ? CaptionTrackProto.DEFAULT_INSTANCE : streamFormat.captionTrack).name;
                                CaptionTrackProto nameTrackInfo = streamFormat.captionTrack;
                                if (nameTrackInfo == null) {
                                    nameTrackInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                                }
                                // Locale.forLanguageTag expects BCP 47 hyphens, so underscores are
                                // replaced first; "pt_BR" becomes "pt-BR", shown as "Portuguese
                                // (Brazil)" under an English default locale.
                                String displayName2 = Locale.forLanguageTag(nameTrackInfo.languageCode.replace("_", "-")).getDisplayName(Locale.getDefault());
                                if (displayName2 != null) {
                                    autoValueSubtitleTrackBuilder.languageName = displayName2;
                                    String trackName = (streamFormat.captionTrack == null ? CaptionTrackProto.DEFAULT_INSTANCE : streamFormat.captionTrack).name;
                                    if (trackName != null) {
                                        autoValueSubtitleTrackBuilder.trackName = trackName;
                                        autoValueSubtitleTrackBuilder.format = streamFormat.format;
                                        autoValueSubtitleTrackBuilder.initBits = (byte) (autoValueSubtitleTrackBuilder.initBits | 1);
                                        CaptionTrackProto trackIdInfo = streamFormat.captionTrack;
                                        if (trackIdInfo == null) {
                                            trackIdInfo = CaptionTrackProto.DEFAULT_INSTANCE;
                                        }
                                        String trackId = trackIdInfo.trackId;
                                        if (trackId != null) {
                                            autoValueSubtitleTrackBuilder.trackId = trackId;
                                            track = trackBuilder.build();
                                        } else {
                                            throw new NullPointerException("Null trackId");
                                        }
                                    } else {
                                        throw new NullPointerException("Null trackName");
                                    }
                                } else {
                                    throw new NullPointerException("Null languageName");
                                }
                            } else {
                                throw new NullPointerException("Null id");
                            }
                        } else {
                            throw new NullPointerException("Null vssId");
                        }
                    } else {
                        throw new NullPointerException("Null languageCode");
                    }
                }
                // Reached only after a track was built; every failure above throws instead of
                // skipping the stream.
                arrayList.add(track);
            }
        }
        return arrayList;
    }
}

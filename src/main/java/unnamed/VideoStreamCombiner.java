/*
 * Combines a FormatSelection with a LayoutEvent into an item message. The message holds the
 * current video format as a quality track (or the default track), and all video formats as tracks.
 * It also holds a selected track, found first by exact codec set and then by quality ordinal, and
 * the layout's quality value. Stream info is added from the session's player response when that
 * response marks it present.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.stream.Stream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;

public final class VideoStreamCombiner implements bvlt {
    /**
     * Supplies the session whose player response provides stream info; its static
     * buildQualityProto converts the current format.
     */
    public final QualityResolver qualityResolver;

    public VideoStreamCombiner(QualityResolver resolver) {
        this.qualityResolver = resolver;
    }

    @Override
    public final Object a(Object videoModel, Object playerState) {
        FormatSelection stream = (FormatSelection) videoModel;
        LayoutEvent state = (LayoutEvent) playerState;
        ItemBuilder5 builder = (ItemBuilder5) ItemProto2.DEFAULT_INSTANCE.createBuilder();
        FormatStreamModel video = stream.videoFormat;
        if (video != null) {
            FormatProto svr = video.proto;
            // Numbers the enum does not know give null from forNumber and fall back to
            // QUALITY_ORDINAL_UNKNOWN.
            QualityOrdinal ordinal = QualityOrdinal.forNumber(svr.qualityOrdinal);
            if (ordinal == null) { ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN; }
            FlagName itag = new FlagName(svr.itag);
            VideoQuality quality = new VideoQuality(video.getResolution(), ordinal,
                    video.getQualityLabel(), FormatFlags.isFlagged(video.formatFlags), itag);
            builder.copyOnWrite();
            builder.instance.currentTrack = (TrackProto) QualityResolver.buildQualityProto(quality);
            builder.instance.presenceBits |= 4;
        } else {
            builder.copyOnWrite();
            ItemProto2 msg = builder.instance;
            TrackProto defaultTrack = TrackProto.DEFAULT_INSTANCE;
            defaultTrack.getClass();
            msg.currentTrack = defaultTrack;
            msg.presenceBits |= 4;
        }

        QualityResolver resolver = this.qualityResolver;
        // Tracks keep the order of the videoFormats array, and both selection passes below take
        // the first match in that order.
        ImmutableList trackList = (ImmutableList) DesugarArrays.stream(stream.videoFormats)
                .map(new VideoFormatProtoMapper())
                .collect(FrozenCollectors.TO_FROZEN_LIST);
        TrackProto track = null;
        FrozenSet codecs = state.codecs;
        // An empty codec set skips this pass. For example, codecs {x, y} match a track listing y,
        // x, y, because CodecFilter compares sets.
        if (!codecs.isEmpty()) {
            Stream trackStream = Collection$_EL.stream(trackList);
            CodecFilter filter = new CodecFilter(codecs);
            track = (TrackProto) trackStream.filter(filter).findFirst().orElse(null);
        }
        // Runs when no codecs were given or none matched. If the ordinal also matches nothing,
        // selectedTrack and bit 2 stay unset.
        if (track == null) {
            int ordinalVal = state.qualityOrdinal;
            Stream trackStream = Collection$_EL.stream(trackList);
            QualityOrdinalFilter filter = new QualityOrdinalFilter(ordinalVal);
            track = (TrackProto) trackStream.filter(filter).findFirst().orElse(null);
        }
        if (track != null) {
            builder.copyOnWrite();
            builder.instance.selectedTrack = track;
            builder.instance.presenceBits |= 2;
        }
        builder.copyOnWrite();
        MutableProtoList formats = builder.instance.tracks;
        // Protobuf lite lists may be immutable, so a mutable copy replaces the field before addAll
        // appends to it.
        if (!formats.isModifiable()) {
            MutableProtoList copy = GeneratedMessageLite.mutableCopy(formats);
            builder.instance.tracks = copy;
        }
        AbstractMessageLite.addAll(trackList, builder.instance.tracks);

        PlaybackVideoQuality quality = state.quality;
        builder.copyOnWrite();
        // The layout's quality value is always stored, with bit 1.
        builder.instance.qualityValue = quality.value;
        builder.instance.presenceBits |= 1;

        PlayerResponseModel response = resolver.session.getPlayerResponse();
        if (response != null) {
            PlayerResponseProto playerResp = response.getPlayerResponseProto();
            // Stream info is copied only when bit 0x10000 marks it present, with null replaced by
            // the default instance. A missing player response leaves bit 8 clear.
            if ((playerResp.presenceBits & 0x10000) != 0) {
                ListProto streamInfo = playerResp.streamInfo;
                if (streamInfo == null) {
                    streamInfo = ListProto.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                streamInfo.getClass();
                builder.instance.streamInfo = streamInfo;
                builder.instance.presenceBits |= 8;
            }
        }

        return (ItemProto2) builder.build();
    }
}

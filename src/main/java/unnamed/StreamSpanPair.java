/*
 * Holds an audio span and a video span, plus two totals summed over whichever spans are present.
 * fromStreamsProgress decodes each progress entry's format bytes into a FormatStreamProto, builds
 * a completed span for the first audio entry and the first video entry, and passes both to the
 * constructor. It uses the shared ProtoParser when one is set and otherwise merges the bytes into
 * the default proto. A null parse result makes the whole call return null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Objects;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class StreamSpanPair {

    public final MediaSpan audioSpan;
    public final long totalDuration;
    public final long totalSize;
    public final MediaSpan videoSpan;
    public final MediaSpan primarySpan;

    public StreamSpanPair(MediaSpan audioSpan, MediaSpan videoSpan) {
        // Audio is primary when present, otherwise video; with both null, requireNonNull throws
        // NullPointerException.
        MediaSpan primarySpan = audioSpan == null ? videoSpan : audioSpan;
        this.primarySpan = Objects.requireNonNull(primarySpan);
        this.audioSpan = audioSpan;
        this.videoSpan = videoSpan;
        long totalSize = 0;
        long totalDuration = 0;
        // Spans must be EntityData or the cast throws ClassCastException. With audio position 100
        // and video position 300, totalSize is 400.
        totalSize += audioSpan == null ? 0 : ((EntityData) audioSpan).position;
        totalSize += videoSpan == null ? 0 : ((EntityData) videoSpan).position;
        // Sums each stream's contentLength, so 1000 and 3000 give a totalDuration of 4000; a
        // missing span adds 0.
        totalDuration += audioSpan == null ? 0 : ((EntityData) audioSpan).streamModel.formatStream.contentLength;
        totalDuration += videoSpan == null ? 0 : ((EntityData) videoSpan).streamModel.formatStream.contentLength;
        this.totalSize = totalSize;
        this.totalDuration = totalDuration;
    }

    /**
     * Invalid format bytes throw IllegalArgumentException on the mergeFrom path; entries whose
     * type maps to neither audio nor video are ignored.
     */
    public static StreamSpanPair fromStreamsProgress(String videoId, OfflineStreamsProgress progress) {
        MediaSpan audioSpan = null;
        MediaSpan videoSpan = null;
        for (StreamProgress streamProgress : (List<StreamProgress>) progress.getStreamsProgress()) {
            ByteString g = streamProgress.formatStream;
            int a = g.size();
            byte[] byteArray;
            if (a == 0) {
                // Empty bytes use the shared empty array and parse to default values.
                byteArray = Internal.EMPTY_BYTE_ARRAY;
            } else {
                byteArray = new byte[a];
                g.copyTo(byteArray, 0, 0, a);
            }
            MessageLite defaultInstance = FormatStreamProto.defaultInstance;
            ProtoParser parser = ProtoParser.instance;
            MessageLite lite;
            if (parser != null) {
                lite = parser.parse(byteArray, defaultInstance);
            } else {
                try {
                    lite = defaultInstance.toBuilder().mergeFrom(byteArray, ExtensionRegistryLite.getEmptyRegistry()).build();
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            FormatStreamProto formatStreamProto = (FormatStreamProto) lite;
            if (formatStreamProto == null) {
                // One null parse result drops the whole pair, even if earlier entries already
                // built spans.
                return null;
            }
            FormatStreamModel formatStreamModel = new FormatStreamModel(formatStreamProto, videoId, false, null);
            int a2 = StreamType.fromValue(streamProgress.streamType);
            if (a2 == 0) {
                // A result of 0 is treated as 1, which lands in the default branch and is ignored.
                a2 = 1;
            }
            // A fromValue result of 3 or 4 selects audio and 2 selects video; for example 4 gives
            // case 3, which is audio.
            switch (a2 - 1) {
                case 2:
                case 3:
                    // Only the first audio entry is used; later ones are skipped by continue.
                    if (audioSpan != null)
                        continue;
                    SpanBuilder builder = MediaSpan.newBuilder();
                    DefaultSpanBuilder builder2 = (DefaultSpanBuilder) builder;
                    builder2.streamModel = formatStreamModel;
                    builder2.position = streamProgress.position;
                    builder2.video = false;
                    builder2.complete = true;
                    builder2.flags = (byte) (builder2.flags | 0x43);
                    audioSpan = builder.build();
                    break;
                case 1:
                    // Only the first video entry is used; later ones are skipped by continue.
                    if (videoSpan != null)
                        continue;
                    SpanBuilder builder3 = MediaSpan.newBuilder();
                    DefaultSpanBuilder builder4 = (DefaultSpanBuilder) builder3;
                    builder4.streamModel = formatStreamModel;
                    builder4.position = streamProgress.position;
                    builder4.video = true;
                    builder4.complete = true;
                    builder4.flags = (byte) (builder4.flags | 0x43);
                    videoSpan = builder3.build();
                    break;
                default:
                    break;
            }
        }
        // If no entry produced a span, the constructor throws NullPointerException.
        return new StreamSpanPair(audioSpan, videoSpan);
    }

}

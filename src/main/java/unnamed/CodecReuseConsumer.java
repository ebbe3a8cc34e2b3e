/*
 * Appends one CodecInit entry, describing codec reuse, to the codecInits list of a held
 * PlaybackConfigBuilder. The entry has isReuseMode true, and reuseMode holds the number of the
 * given SegmentInfo. CodecInitConsumer writes to the same list, so one playbackConfig can hold
 * both kinds of entry. They are told apart by isReuseMode and by which presence bit is set: 2
 * here, 4 there.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class CodecReuseConsumer implements Consumer {
    public final PlaybackConfigBuilder playbackBuilder;

    public CodecReuseConsumer(PlaybackConfigBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        SegmentInfo segmentInfo = (SegmentInfo) obj;
        CodecInitBuilder builder = (CodecInitBuilder) CodecInit.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        CodecInit codecInit = (CodecInit) builder.instance;
        codecInit.bitField0 |= 1;
        codecInit.isReuseMode = true;
        builder.copyOnWrite();
        CodecInit codecInit2 = (CodecInit) builder.instance;
        // UNRECOGNIZED is written as ProtoEnums.unrecognizedValue() instead of its own number.
        int number = segmentInfo == SegmentInfo.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : segmentInfo.number;
        PlaybackConfigBuilder playbackConfigBuilder = this.playbackBuilder;
        codecInit2.reuseMode = number;
        codecInit2.bitField0 |= 2;
        CodecInit codecInit3 = (CodecInit) builder.build();
        playbackConfigBuilder.copyOnWrite();
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.instance;
        PlaybackConfig playbackConfig2 = PlaybackConfig.DEFAULT_INSTANCE;
        // getClass() acts as a null check on the built entry.
        codecInit3.getClass();
        ProtobufList protoList = playbackConfig.codecInits;
        // A list still shared with a built or default message cannot take an add, so it is
        // replaced with a mutable copy first.
        if (!protoList.isModifiable()) {
            playbackConfig.codecInits = GeneratedMessageLite.mutableCopy(protoList);
        }
        playbackConfig.codecInits.add(codecInit3);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

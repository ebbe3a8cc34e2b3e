/*
 * Appends one CodecInit entry, describing a codec initialization, to the codecInits list of a held
 * PlaybackConfigBuilder. accept builds the entry with isReuseMode false and initReason taken from
 * the given HeaderInfo2, then adds it to the builder's current message. CodecInitReasonSetter
 * supplies both the builder and the value parsed by parseEnum.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class CodecInitConsumer implements Consumer {
    public final PlaybackConfigBuilder playbackBuilder;

    public CodecInitConsumer(PlaybackConfigBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        HeaderInfo2 headerInfo2 = (HeaderInfo2) obj;
        CodecInitBuilder builder = (CodecInitBuilder) CodecInit.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        CodecInit codecInit = (CodecInit) builder.instance;
        codecInit.bitField0 |= 1;
        codecInit.isReuseMode = false;
        builder.copyOnWrite();
        CodecInit codecInit2 = (CodecInit) builder.instance;
        // UNRECOGNIZED is stored as ProtoEnums.unrecognizedValue() rather than as its own number
        // field.
        int number = headerInfo2 == HeaderInfo2.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : headerInfo2.number;
        PlaybackConfigBuilder playbackConfigBuilder = this.playbackBuilder;
        codecInit2.initReason = number;
        codecInit2.bitField0 |= 4;
        CodecInit codecInit3 = (CodecInit) builder.build();
        playbackConfigBuilder.copyOnWrite();
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.instance;
        PlaybackConfig playbackConfig2 = PlaybackConfig.DEFAULT_INSTANCE;
        // getClass() acts as a null check, so a null entry throws NullPointerException before the
        // list is touched.
        codecInit3.getClass();
        ProtobufList protoList = playbackConfig.codecInits;
        // A list still shared with a built message or the default instance cannot be changed in
        // place. A mutable copy replaces it before the add, which would otherwise throw.
        if (!protoList.isModifiable()) {
            playbackConfig.codecInits = GeneratedMessageLite.mutableCopy(protoList);
        }
        // Entries accumulate: each accept adds one more and keeps the earlier ones.
        playbackConfig.codecInits.add(codecInit3);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

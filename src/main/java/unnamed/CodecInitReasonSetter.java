/*
 * Parses the value as a CodecInitReason number and, when it is recognized, appends a codec-init
 * entry to the event's playbackConfig through CodecInitConsumer. The existing playbackConfig, or
 * the default when none is set, is copied into a builder, extended, rebuilt and written back, so
 * earlier entries survive. An unrecognized number appends nothing, but playbackConfig is still
 * stored and its presence bit set.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

final class CodecInitReasonSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        // Read without copyOnWrite because nothing is changed here; the edits go to the separate
        // builder returned by toBuilder.
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        GeneratedMessageLite protoParser = actionEvent.playbackConfig;
        if (protoParser == null) {
            protoParser = PlaybackConfig.DEFAULT_INSTANCE;
        }
        PlaybackConfigBuilder playbackConfigBuilder = (PlaybackConfigBuilder) protoParser.toBuilder();
        // A non-numeric value throws from parseEnum before the event is modified.
        Optional codecInitReason = ActionFieldRegistry.parseEnum(str, new CodecInitReasonFunction(), "CodecInitReason");
        CodecInitConsumer codecInitConsumer = new CodecInitConsumer(playbackConfigBuilder);
        if (codecInitReason.isPresent()) {
            codecInitConsumer.accept(codecInitReason.get());
        }
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.build();
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.instance;
        playbackConfig.getClass();
        actionEvent2.playbackConfig = playbackConfig;
        actionEvent2.bitField2 |= 8;
    }

    public CodecInitReasonSetter() {}
}

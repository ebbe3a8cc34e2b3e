/*
 * Parses the value as a CodecReuseMode number and, when it is recognized, appends a reuse entry to
 * the event's playbackConfig through CodecReuseConsumer. The current playbackConfig, or the
 * default when none is set, is turned into a builder, extended, rebuilt and stored back. Entries
 * from earlier calls, including codec-init ones, are therefore kept.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

final class CodecReuseModeSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        GeneratedMessageLite protoParser = actionEvent.playbackConfig;
        PlaybackConfigBuilder playbackConfigBuilder = (PlaybackConfigBuilder) (protoParser == null ? PlaybackConfig.DEFAULT_INSTANCE : protoParser).toBuilder();
        Optional codecReuseMode = ActionFieldRegistry.parseEnum(str, new CodecReuseModeFunction(), "CodecReuseMode");
        CodecReuseConsumer codecReuseConsumer = new CodecReuseConsumer(playbackConfigBuilder);
        // With an unrecognized number nothing is appended, yet playbackConfig is still written
        // back and bit 8 of bitField2 is set.
        if (codecReuseMode.isPresent()) {
            codecReuseConsumer.accept(codecReuseMode.get());
        }
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.build();
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.instance;
        playbackConfig.getClass();
        actionEvent2.playbackConfig = playbackConfig;
        actionEvent2.bitField2 |= 8;
    }

    public CodecReuseModeSetter() {}
}

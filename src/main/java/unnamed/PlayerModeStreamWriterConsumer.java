/*
 * Turns each PlayerMode into a PlayerStateMessage holding only its layout state, then writes the
 * serialized bytes to a native stream. The mode is mapped through LayoutStateMapper, and its
 * number and presence bit 1 are set on a builder copy. The writer's converter then maps the built
 * message before toByteArray.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.protobuf.MessageLite;

public final class PlayerModeStreamWriterConsumer implements ValueConsumer {
  public final StreamWriter streamWriter;

  public PlayerModeStreamWriterConsumer(StreamWriter streamWriter) {
    this.streamWriter = streamWriter;
  }

  @Override
  public void accept(Object input) {
    PlayerMode playerMode = (PlayerMode) input;
    PlayerStateMessageBuilder builder = (PlayerStateMessageBuilder) PlayerStateMessage.DEFAULT_INSTANCE.createBuilder();
    PlayerLayoutState layoutState = LayoutStateMapper.toLayoutState(playerMode);
    builder.copyOnWrite();
    PlayerStateMessage instance = (PlayerStateMessage) builder.instance;
    instance.layoutState = layoutState.number;
    instance.bitField0 |= 1;
    PlayerStateMessage message = (PlayerStateMessage) builder.build();
    // The cast requires streamWriter to be a RuntimeStreamWriter, because its converter and native
    // writer are read directly.
    RuntimeStreamWriter writer = (RuntimeStreamWriter) streamWriter;
    byte[] bytes = ((MessageLite) writer.converter.apply(message)).toByteArray();
    NativeStreamWriter nativeWriter = writer.nativeWriter;
    nativeWriter.nativeWrite(nativeWriter.handle, bytes);
  }
}

/*
 * Handles commands that carry the title extension by passing that extension and a byte copy of the
 * command's payload c to the handler's freshness-response method. A command without the extension
 * is rejected with IllegalArgumentException, and handle without a map does nothing.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.ByteString;

public final class ExtensionCommandResolver implements CommandHandler {
  private final MessageHandler2 handler;

  public ExtensionCommandResolver(MessageHandler2 messageHandler) {
    this.handler = messageHandler;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    if (!command.hasExtension(TitleEntry.titleExtension)) {
      throw new IllegalArgumentException();
    }
    Object extensionValue = command.getExtension(TitleEntry.titleExtension);
    MessageHandler2 messageHandler = this.handler;
    TitleEntry credential = (TitleEntry) extensionValue;
    ByteString payload = command.c;
    int size = payload.size();
    byte[] payloadBytes;
    // An empty payload reuses the shared empty array instead of allocating a new one.
    if (size == 0) {
      payloadBytes = Internal.EMPTY_BYTE_ARRAY;
    } else {
      payloadBytes = new byte[size];
      payload.copyTo(payloadBytes, 0, 0, size);
    }
    messageHandler.handleFreshnessResponse(credential, payloadBytes);
  }
}

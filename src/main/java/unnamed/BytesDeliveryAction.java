/*
 * Forwards a command request's raw bytes to the panel requester owned by CommandHandler2. The
 * action is wrapped in an ActionObservable, so run executes only when that observable is
 * subscribed.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class BytesDeliveryAction implements SideEffectAction {
    public final CommandHandler2 handler;
    public final CommandRequest request;
    public final SyncRequestHandler responder;

    public BytesDeliveryAction(CommandHandler2 commandHandler2, CommandRequest commandRequest, SyncRequestHandler requestHandler) {
        this.handler = commandHandler2;
        this.request = commandRequest;
        this.responder = requestHandler;
    }

    @Override
    public final void run() {
        CommandRequest commandRequest = this.request;
        // If the request has no metadata, the default instance is used, so the requester never
        // receives null metadata.
        CommandMetadata3 commandMetadata3 = commandRequest.requestMetadata;
        if (commandMetadata3 == null) {
            commandMetadata3 = CommandMetadata3.DEFAULT_INSTANCE;
        }
        byte[] bArr;
        // Bit 8 of fieldBits marks commandBytes as present; without it an empty array is sent. A
        // zero-length ByteString also yields the shared empty array rather than a new one.
        if (commandRequest != null && (commandRequest.fieldBits & 8) != 0) {
            ByteString byteString = commandRequest.commandBytes;
            int d2 = byteString.size();
            if (d2 == 0) {
                bArr = ByteUtils.EMPTY;
            } else {
                bArr = new byte[d2];
                byteString.copyTo(bArr, 0, 0, d2);
            }
        } else {
            bArr = BytesUtils.EMPTY;
        }
        CommandHandler2 commandHandler2 = this.handler;
        SyncRequestHandler requestHandler = this.responder;
        commandHandler2.dispatcher.request(commandMetadata3, requestHandler, bArr);
    }
}

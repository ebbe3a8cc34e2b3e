/*
 * Handles a completed panel fetch: a null response is ignored, otherwise the response's command
 * may run first and then the envelope and content bytes go to the listener.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SuccessCallback implements ResultConsumer {
    public final PanelRequester requester;
    public final MessageListener listener;

    public SuccessCallback(PanelRequester panelRequestProvider, MessageListener listener) {
        this.requester = panelRequestProvider;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        PanelResponse response = (PanelResponse) obj;
        if (response != null) {
            PanelResponseBody body = response.response;
            // Bit 8 marks a present command, which runs through the requester's client factory
            // before the listener is told, falling back to Command.defaultInstance when the field
            // is null.
            if ((body.bitField & 8) != 0) {
                PanelRequester panelRequestProvider = this.requester;
                Command responseCommand = body.command;
                Command command = responseCommand == null ? Command.defaultInstance : responseCommand;
                panelRequestProvider.clientFactory.execute(command);
            }
            MessageEnvelope panelMessage = body.envelope;
            if (panelMessage == null) {
                panelMessage = MessageEnvelope.DEFAULT_INSTANCE;
            }
            ByteString content = body.content;
            int contentLength = content.size();
            byte[] protoContent;
            // Empty content reuses the shared empty array; otherwise the bytes are copied into a
            // new array handed to the listener.
            if (contentLength == 0) {
                protoContent = Internal.EMPTY_BYTE_ARRAY;
            } else {
                protoContent = new byte[contentLength];
                content.copyTo(protoContent, 0, 0, contentLength);
            }
            this.listener.onResponse(panelMessage, protoContent);
        }
    }
}

/*
 * Holds what one promo click does, which is either a Command or raw bytes, bound to its
 * PromoDialog. Each constructor sets exactly one of the two, so dispatch picks its branch by which
 * is non-null. It sends the Command with the click metadata, or else logs the bytes as an indexed
 * event through the dialog's interaction logger.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

final class PromoAction {
    public PromoAction(PromoDialog promoFragment, Command command) {
        this.fragment = promoFragment;
        this.command = command;
        this.commandData = null;
    }

    public PromoAction(PromoDialog promoFragment, byte[] commandData) {
        this.fragment = promoFragment;
        this.command = null;
        this.commandData = commandData;
    }

    final void dispatch(CommandHandlerDispatcher commandHandler, Map actionSdkMetadata) {
        // With a Command but a null dispatcher nothing happens, because commandData is null in
        // that case; the bytes branch needs no dispatcher at all.
        if (this.command != null && commandHandler != null) {
            commandHandler.handleCommandWithData(this.command, actionSdkMetadata);
        } else if (this.commandData != null) {
            InteractionLogger logger = this.fragment.commandRouter.getInteractionLogger();
            byte[] bArr = this.commandData;
            int length = bArr.length;
            ByteString byteString = ByteString.EMPTY;
            try {
                // Keeps the checked exception reachable for the handler below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Zero-length data uses the shared empty ByteString; otherwise the caller's array
                // is copied first, so later changes to it do not reach the logged value.
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bArr, 0, copy, 0, length);
                    byteString = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException exception) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", exception);
            }
            // Logging happens for empty data too, with ByteString.EMPTY as the element's bytes.
            logger.logIndexedEvent(3, new LoggedElement(byteString, null), null);
        }
    }

    /**
     * Supplies commandRouter, whose interaction logger receives the byte-only events.
     */
    public final PromoDialog fragment;
    private final byte[] commandData;
    private final Command command;
}

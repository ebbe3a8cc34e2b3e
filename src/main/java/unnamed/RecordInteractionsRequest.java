/*
 * Settings for the notification/record_interactions call. getRequestBody turns the raw data bytes
 * and an optional notifications flag into a request builder. data must be assigned before use,
 * since both validate() and getRequestBody dereference it. notificationsEnabled starts empty, and
 * the flag message is added only when it holds a value.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.Optional;

public final class RecordInteractionsRequest extends InnerTubeRequestSettings {
    public byte[] data;
    /**
     * Empty by default, so the notifications sub-message is left out unless a Boolean is supplied.
     */
    public Optional notificationsEnabled = Optional.empty();

    public RecordInteractionsRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("notification/record_interactions", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override // unnamed.InnerTubeRequestSettings
    public final MessageLite.Builder getRequestBody() {
        ByteString byteString;
        RecordInteractionsRequestBuilder recordBuilder = (RecordInteractionsRequestBuilder) RecordInteractionsRequestProto.DEFAULT_INSTANCE.createBuilder();
        byte[] bytes = this.data;
        ByteString emptyBytes = ByteString.EMPTY;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            int length = bytes.length;
            // A zero-length array maps to ByteString.EMPTY without copying.
            if (length == 0) {
                byteString = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                // The bytes are copied here, so changes made to data after this call do not reach
                // the ByteString.
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                byteString = ByteString.copyFrom(copy);
            }
            byteString.getClass();
            recordBuilder.setData(byteString);
            // Example: Optional.of(false) still adds the flag message with enabled set to false
            // and its presence bit set, unlike an empty Optional.
            if (this.notificationsEnabled.isPresent()) {
                RecordNotificationsFlagBuilder flagBuilder = (RecordNotificationsFlagBuilder) RecordNotificationsFlag.DEFAULT_INSTANCE.createBuilder();
                boolean booleanValue = ((Boolean) this.notificationsEnabled.get()).booleanValue();
                flagBuilder.copyOnWrite();
                RecordNotificationsFlag flagMessage = (RecordNotificationsFlag) flagBuilder.instance;
                // Bit 1 marks enabled as set, so a false value still counts as explicitly present.
                flagMessage.bitField0 |= 1;
                flagMessage.enabled = booleanValue;
                recordBuilder.copyOnWrite();
                RecordInteractionsRequestProto recordMessageWithFlag = (RecordInteractionsRequestProto) recordBuilder.instance;
                RecordNotificationsFlag builtFlag = (RecordNotificationsFlag) flagBuilder.build();
                builtFlag.getClass();
                recordMessageWithFlag.notifications = builtFlag;
                // Bit 8 of the request's bitField0 records that notifications is set.
                recordMessageWithFlag.bitField0 |= 8;
            }
            return recordBuilder;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    @Override // unnamed.InnerTubeRequestSettings
    public final void validate() {
        // validate() fails with NullPointerException when data was never assigned.
        this.data.getClass();
    }
}

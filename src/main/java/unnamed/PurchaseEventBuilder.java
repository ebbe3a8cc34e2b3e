/*
 * Mutable holder whose build copies its fields into a new ErrorMessage builder. It sets presence
 * bits 1, 2, 0x40 and 0x80 for the proto, response code, label and description.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PurchaseEventBuilder {
    public String description = "";
    public String label = "";
    public ByteString proto;
    public int responseCode;

    public final ErrorMessageBuilder build() {
        ErrorMessageBuilder errorMessageBuilder = (ErrorMessageBuilder) ErrorMessage.DEFAULT_INSTANCE.createBuilder();
        // A null proto is stored as ByteString.EMPTY, so bit 1 is always set.
        ByteString byteString = this.proto;
        if (byteString == null) {
            byteString = ByteString.EMPTY;
        }
        errorMessageBuilder.copyOnWrite();
        ErrorMessage instance = (ErrorMessage) errorMessageBuilder.instance;
        byteString.getClass();
        instance.bitField |= 1;
        instance.proto = byteString;
        // The stored code is shifted down by one, with 0 treated as 1, so 0 and 1 both give 0 and
        // 5 gives 4.
        int i = this.responseCode;
        if (i == 0) {
            i = 1;
        }
        int i2 = i - 1;
        errorMessageBuilder.copyOnWrite();
        ErrorMessage instance1 = (ErrorMessage) errorMessageBuilder.instance;
        instance1.responseCode = i2;
        instance1.bitField |= 2;
        String str = this.label;
        errorMessageBuilder.copyOnWrite();
        ErrorMessage instance2 = (ErrorMessage) errorMessageBuilder.instance;
        // getClass throws NullPointerException if the label field has been set to null; the
        // description is checked the same way below.
        str.getClass();
        instance2.bitField |= 0x40;
        instance2.label = str;
        String str2 = this.description;
        errorMessageBuilder.copyOnWrite();
        ErrorMessage instance3 = (ErrorMessage) errorMessageBuilder.instance;
        str2.getClass();
        instance3.bitField |= 0x80;
        instance3.description = str2;
        return errorMessageBuilder;
    }
}

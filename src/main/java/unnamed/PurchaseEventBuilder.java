package unnamed;

import com.google.protobuf.ByteString;

public final class PurchaseEventBuilder {
    public String description = "";
    public String label = "";
    public ByteString proto;
    public int responseCode;

    public final ErrorMessageBuilder build() {
        ErrorMessageBuilder errorMessageBuilder = (ErrorMessageBuilder) ErrorMessage.DEFAULT_INSTANCE.newBuilderForType();
        ByteString byteString = this.proto;
        // A null proto is stored as ByteString.EMPTY, so bit 1 is always set.
        if (byteString == null) {
            byteString = ByteString.EMPTY;
        }
        errorMessageBuilder.setProto(byteString);
        int i = this.responseCode;
        // A responseCode of 0 is treated as 1, then stored minus one. So 0 and 1 both give 0, and
        // 5 gives 4.
        if (i == 0) {
            i = 1;
        }
        int i2 = i - 1;
        errorMessageBuilder.setResponseCode(i2);
        // label and description must be non-null, because getClass() throws on null. Both start
        // empty.
        String str = this.label;
        errorMessageBuilder.setLabel(str);
        String str2 = this.description;
        errorMessageBuilder.setDescription(str2);
        return errorMessageBuilder;
    }
}

package unnamed;

import com.google.protobuf.ByteString;

final class ConfigRequestFactory {

  public static final RefundFlowPayloadBuilder buildConfigRequest(ByteString token, int type) {
    RefundFlowPayloadBuilder result =
        (RefundFlowPayloadBuilder) RefundFlowPayload.DEFAULT_INSTANCE.newBuilderForType();

    if (token != null) {
      result.setToken(token);
    }

    // Type is always written, even when it is 0, and is stored minus one with bit 4 set; type 0
    // therefore stores -1.
    int typeValue = type - 1;
    result.setType(typeValue);

    return result;
  }
}

/*
 * Builds a refund-flow payload builder from an optional token and a one-based type, and returns it
 * unbuilt so callers can set more fields.
 */
package unnamed;

import com.google.protobuf.ByteString;

final class ConfigRequestFactory {

  public static final RefundFlowPayloadBuilder buildConfigRequest(ByteString token, int type) {
    RefundFlowPayloadBuilder result =
        (RefundFlowPayloadBuilder) RefundFlowPayload.DEFAULT_INSTANCE.createBuilder();

    if (token != null) {
      result.copyOnWrite();
      RefundFlowPayload proto = (RefundFlowPayload) result.instance;
      proto.bitField0 |= 1;
      proto.token = token;
    }

    // The type is always set, shifted down by one (type 3 is stored as 2), with bit 4 marking it
    // present.
    int typeValue = type - 1;
    result.copyOnWrite();
    RefundFlowPayload proto = (RefundFlowPayload) result.instance;
    proto.type = typeValue;
    proto.bitField0 |= 4;

    return result;
  }
}

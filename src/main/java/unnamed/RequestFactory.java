/*
 * Builds a flow-started payload builder from an optional token and a one-based type, and returns
 * it unbuilt for further edits.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class RequestFactory {

  public static final FlowStartedPayloadBuilder buildRequest(ByteString token, int type) {
    FlowStartedPayloadBuilder result =
        (FlowStartedPayloadBuilder) FlowStartedPayload.DEFAULT_INSTANCE.createBuilder();

    if (token != null) {
      result.copyOnWrite();
      FlowStartedPayload proto = (FlowStartedPayload) result.instance;
      proto.bitField0 |= 1;
      proto.token = token;
    }

    // Zero means no type: for example, type 1 is stored as 0 with bit 2 set, while type 0 sets
    // nothing.
    if (type != 0) {
      result.copyOnWrite();
      FlowStartedPayload proto = (FlowStartedPayload) result.instance;
      proto.type = type - 1;
      proto.bitField0 |= 2;
    }

    return result;
  }
}

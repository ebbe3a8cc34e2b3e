/*
 * Builds a resume-flow payload builder from an optional token and a one-based type, and returns it
 * unbuilt.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoRequestFactory {

  public static final ResumeFlowPayloadBuilder buildProtoRequest(ByteString token, int type) {
    ResumeFlowPayloadBuilder result =
        (ResumeFlowPayloadBuilder) ResumeFlowPayload.DEFAULT_INSTANCE.createBuilder();

    if (token != null) {
      result.copyOnWrite();
      ResumeFlowPayload proto = (ResumeFlowPayload) result.instance;
      proto.bitField0 |= 1;
      proto.token = token;
    }

    // Type 0 leaves the field unset; any other type is stored zero-based, so type 2 becomes 1,
    // with bit 2 marking it present.
    if (type != 0) {
      result.copyOnWrite();
      ResumeFlowPayload proto = (ResumeFlowPayload) result.instance;
      proto.type = type - 1;
      proto.bitField0 |= 2;
    }

    return result;
  }
}

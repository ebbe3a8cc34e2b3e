package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of CsrcLevelsRequest; it starts from CsrcLevelsRequest.DEFAULT_INSTANCE. */
public final class CsrcLevelsRequestBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public CsrcLevelsRequestBuilder() {
    super(CsrcLevelsRequest.DEFAULT_INSTANCE);
  }
}

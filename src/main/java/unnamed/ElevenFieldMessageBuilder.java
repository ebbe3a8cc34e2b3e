/*
 * Builder returned by ElevenFieldMessage's dynamicMethod for a NEW_BUILDER request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ElevenFieldMessageBuilder extends GeneratedMessageLite.Builder<ElevenFieldMessage, ElevenFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public ElevenFieldMessageBuilder() {
    // Reading DEFAULT_INSTANCE runs ElevenFieldMessage's static initializer first, so the seed is
    // already set.
    super(ElevenFieldMessage.DEFAULT_INSTANCE);
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class TaggedMessageExtensions {

  public static final GeneratedExtension taggedExtension;
  static {
    ExtendableBase defaultInstance = ExtendableBase.DEFAULT_INSTANCE;
    TaggedMessage defaultInstance0 = TaggedMessage.DEFAULT_INSTANCE;
    // Registers field 207633543 on ExtendableBase holding a TaggedMessage; the number must stay
    // unique among ExtendableBase extensions.
    taggedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        207633543,
        FieldType.MESSAGE,
        TaggedMessage.class);
  }
  private TaggedMessageExtensions() {}
}

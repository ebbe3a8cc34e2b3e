/*
 * Holds one extension, built once when the class loads, that lets a RendererMessage carry an
 * OptionsMessage2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class OptionsMessageExtensions {

  public static final GeneratedExtension optionsExtension;
  static {
    RendererMessage defaultInstance = RendererMessage.defaultInstance;
    // Used twice, as the extension's default value and as the prototype for parsing its payload;
    // no enum map applies to a message field.
    OptionsMessage2 defaultInstance0 = OptionsMessage2.DEFAULT_INSTANCE;
    // Registers field 339306897 on RendererMessage holding an OptionsMessage2; the number must stay
    // unique among RendererMessage extensions.
    optionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        339306897,
        FieldType.MESSAGE,
        OptionsMessage2.class);
  }
  private OptionsMessageExtensions() {}
}

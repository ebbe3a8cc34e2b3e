package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

/**
 * Holds the PlaybackState5 extension. Unlike the sibling extensions, this one attaches to
 * RendererMessage rather than Command.
 */
public final class PlaybackStateExtensions {
   public static final GeneratedExtension playbackStateExtension;

   static {
      RendererMessage containingDefault = RendererMessage.defaultInstance;
      PlaybackState5 defaultInstance = PlaybackState5.DEFAULT_INSTANCE;
      // Field number 335953221 on RendererMessage messages.
      playbackStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 335953221, FieldType.MESSAGE, PlaybackState5.class);
   }

   private PlaybackStateExtensions() {
   }
}

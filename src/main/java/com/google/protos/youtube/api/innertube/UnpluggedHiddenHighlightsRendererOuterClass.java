/*
 * Holds one protobuf-lite extension that attaches a ShadowStyle message to RendererMessage through
 * the unpluggedHiddenHighlightsRenderer field.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.ShadowStyle;

public final class UnpluggedHiddenHighlightsRendererOuterClass {
   public static final GeneratedExtension unpluggedHiddenHighlightsRenderer;

   private UnpluggedHiddenHighlightsRendererOuterClass() {
   }

   static {
      // Created when the class loads; a parser recognises this field only if the extension is
      // added to the ExtensionRegistryLite it receives, and otherwise the bytes stay unknown
      // fields.
      unpluggedHiddenHighlightsRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ShadowStyle.DEFAULT_INSTANCE, ShadowStyle.DEFAULT_INSTANCE, null, 189272260, FieldType.MESSAGE, ShadowStyle.class);
   }
}

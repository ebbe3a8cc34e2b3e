/*
 * Holds one protobuf-lite extension that attaches a ResourceRef message to RendererMessage.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.ResourceRef;

public final class UnpluggedHighlightChipRendererOuterClass {
   public static final GeneratedExtension unpluggedHighlightChipRenderer;

   private UnpluggedHighlightChipRendererOuterClass() {
   }

   static {
      // ResourceRef's DEFAULT_INSTANCE is both the value returned when the extension is unset and
      // the prototype used to build parsed values, and the null enum verifier fits a message-typed
      // value.
      unpluggedHighlightChipRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ResourceRef.DEFAULT_INSTANCE, ResourceRef.DEFAULT_INSTANCE, null, 229259147, FieldType.MESSAGE, ResourceRef.class);
   }
}

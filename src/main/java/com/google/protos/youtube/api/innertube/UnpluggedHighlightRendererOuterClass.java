/*
 * Holds one protobuf-lite extension that attaches an UnpluggedHighlightRenderer message to
 * RendererMessage, and the private constructor keeps the class a static holder.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedHighlightRenderer;

public final class UnpluggedHighlightRendererOuterClass {
   public static final GeneratedExtension unpluggedHighlightRenderer;

   private UnpluggedHighlightRendererOuterClass() {
   }

   static {
      // Runs on first use of the class, so any read of unpluggedHighlightRenderer sees the
      // extension already built and never null.
      unpluggedHighlightRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedHighlightRenderer.defaultInstance, UnpluggedHighlightRenderer.defaultInstance, null, 176139786, FieldType.MESSAGE, UnpluggedHighlightRenderer.class);
   }
}

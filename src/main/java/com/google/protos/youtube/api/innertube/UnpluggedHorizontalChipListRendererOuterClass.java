/*
 * Holds one protobuf-lite extension that attaches an UnpluggedHorizontalChipListRenderer message
 * to RendererMessage.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedHorizontalChipListRenderer;

public final class UnpluggedHorizontalChipListRendererOuterClass {
   public static final GeneratedExtension unpluggedHorizontalChipListRenderer;

   private UnpluggedHorizontalChipListRendererOuterClass() {
   }

   static {
      // The field number must stay unique among RendererMessage's extensions, because a registry
      // looks extensions up by containing type and number, and FieldType.MESSAGE makes the value
      // length-delimited on the wire.
      unpluggedHorizontalChipListRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedHorizontalChipListRenderer.defaultInstance, UnpluggedHorizontalChipListRenderer.defaultInstance, null, 174532213, FieldType.MESSAGE, UnpluggedHorizontalChipListRenderer.class);
   }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedIntentChipRenderer;

public final class UnpluggedIntentChipRendererOuterClass {
   public static final GeneratedExtension unpluggedIntentChipRenderer;

   private UnpluggedIntentChipRendererOuterClass() {
   }

   static {
      // A singular extension, so a RendererMessage holds at most one UnpluggedIntentChipRenderer
      // under field 174798783.
      unpluggedIntentChipRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedIntentChipRenderer.defaultInstance, UnpluggedIntentChipRenderer.defaultInstance, null, 174798783, FieldType.MESSAGE, UnpluggedIntentChipRenderer.class);
   }
}

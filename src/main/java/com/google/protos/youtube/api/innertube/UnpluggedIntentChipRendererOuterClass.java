/*
 * Holds one protobuf-lite extension that attaches a ProfileMessage3 message to RendererMessage.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.ProfileMessage3;

public final class UnpluggedIntentChipRendererOuterClass {
   public static final GeneratedExtension unpluggedIntentChipRenderer;

   private UnpluggedIntentChipRendererOuterClass() {
   }

   static {
      // Singular, not repeated, so a RendererMessage holds at most one ProfileMessage3 under this
      // extension and setting it again replaces the earlier value.
      unpluggedIntentChipRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ProfileMessage3.DEFAULT_INSTANCE, ProfileMessage3.DEFAULT_INSTANCE, null, 174798783, FieldType.MESSAGE, ProfileMessage3.class);
   }
}

/*
 * Holds one protobuf-lite extension that attaches an UnpluggedLensFantasyRenderer message to
 * RendererMessage.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedLensFantasyRenderer;

public final class UnpluggedLensFantasyRendererOuterClass {
   public static final GeneratedExtension unpluggedLensFantasyRenderer;

   private UnpluggedLensFantasyRendererOuterClass() {
   }

   static {
      // Singular and message-typed, so the null enum verifier applies, an unset value reads as
      // UnpluggedLensFantasyRenderer's default instance, and a later set replaces the earlier one.
      unpluggedLensFantasyRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedLensFantasyRenderer.defaultInstance, UnpluggedLensFantasyRenderer.defaultInstance, null, 259760887, FieldType.MESSAGE, UnpluggedLensFantasyRenderer.class);
   }
}

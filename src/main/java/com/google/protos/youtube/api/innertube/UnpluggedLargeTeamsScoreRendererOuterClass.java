/*
 * Holds one protobuf-lite extension that attaches an UnpluggedLargeTeamsScoreRenderer message to
 * RendererMessage, and the private constructor keeps the class a static holder.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedLargeTeamsScoreRenderer;

public final class UnpluggedLargeTeamsScoreRendererOuterClass {
   public static final GeneratedExtension unpluggedLargeTeamsScoreRenderer;

   private UnpluggedLargeTeamsScoreRendererOuterClass() {
   }

   static {
      // Built when the class loads, so an unset extension reads back as
      // UnpluggedLargeTeamsScoreRenderer's default instance rather than null.
      unpluggedLargeTeamsScoreRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedLargeTeamsScoreRenderer.defaultInstance, UnpluggedLargeTeamsScoreRenderer.defaultInstance, null, 181397422, FieldType.MESSAGE, UnpluggedLargeTeamsScoreRenderer.class);
   }
}

/*
 * Holds one protobuf-lite extension that attaches an UnpluggedGridChannelRenderer message to
 * RendererMessage under a fixed field number, and the private constructor keeps the class a static
 * holder.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedGridChannelRenderer;

public final class UnpluggedGridChannelRendererOuterClass {
   public static final GeneratedExtension unpluggedGridChannelRenderer;

   private UnpluggedGridChannelRendererOuterClass() {
   }

   static {
      // Built once at class load, so an unset extension reads back as
      // UnpluggedGridChannelRenderer's default instance.
      unpluggedGridChannelRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedGridChannelRenderer.defaultInstance, UnpluggedGridChannelRenderer.defaultInstance, null, 116174946, FieldType.MESSAGE, UnpluggedGridChannelRenderer.class);
   }
}

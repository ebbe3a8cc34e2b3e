/*
 * Holds one protobuf-lite extension that attaches an UnpluggedLensElementRenderer message to
 * RendererMessage.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedLensElementRenderer;

public final class UnpluggedLensElementRendererOuterClass {
   public static final GeneratedExtension unpluggedLensElementRenderer;

   private UnpluggedLensElementRendererOuterClass() {
   }

   static {
      // Created at class load, and a parser fills this field only if the extension is added to the
      // ExtensionRegistryLite it is given, so its bytes otherwise remain unknown fields.
      unpluggedLensElementRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedLensElementRenderer.defaultInstance, UnpluggedLensElementRenderer.defaultInstance, null, 265694204, FieldType.MESSAGE, UnpluggedLensElementRenderer.class);
   }
}

/*
 * Registers a protobuf-lite extension so a RendererMessage can hold one
 * UnpluggedGameCardAvailableGameIconsRenderer, which callers read or set through that message's
 * extension accessors.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.UnpluggedGameCardAvailableGameIconsRenderer;

public final class UnpluggedGameCardAvailableGameIconsRendererOuterClass {
  /**
   * The default instance serves as both the unset-field value and the parsing prototype; null
   * means there is no enum mapping, since the field is a message.
   */
  public static final GeneratedExtension unpluggedGameCardAvailableGameIconsRenderer =
      GeneratedMessageLite.newSingularGeneratedExtension(
          RendererMessage.defaultInstance,
          UnpluggedGameCardAvailableGameIconsRenderer.DEFAULT_INSTANCE,
          UnpluggedGameCardAvailableGameIconsRenderer.DEFAULT_INSTANCE,
          null,
          252450612,
          FieldType.MESSAGE,
          UnpluggedGameCardAvailableGameIconsRenderer.class);

  /**
   * Private so that the holder is never instantiated.
   */
  private UnpluggedGameCardAvailableGameIconsRendererOuterClass() {
  }
}

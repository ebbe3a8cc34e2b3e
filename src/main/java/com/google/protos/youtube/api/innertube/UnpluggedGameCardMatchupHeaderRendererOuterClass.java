/*
 * Registers a protobuf-lite extension so a RendererMessage can hold one
 * UnpluggedGameCardMatchupHeaderRenderer, which callers get or set through that message's
 * extension accessors.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.UnpluggedGameCardMatchupHeaderRenderer;

public final class UnpluggedGameCardMatchupHeaderRendererOuterClass {
  /**
   * The field number 252448159 differs from the game-icons extension's 252450612, as required for
   * extensions of the same RendererMessage; null means there is no enum mapping.
   */
  public static final GeneratedExtension unpluggedGameCardMatchupHeaderRenderer =
      GeneratedMessageLite.newSingularGeneratedExtension(
          RendererMessage.defaultInstance,
          UnpluggedGameCardMatchupHeaderRenderer.DEFAULT_INSTANCE,
          UnpluggedGameCardMatchupHeaderRenderer.DEFAULT_INSTANCE,
          null,
          252448159,
          FieldType.MESSAGE,
          UnpluggedGameCardMatchupHeaderRenderer.class);

  /**
   * Private so that the holder is never instantiated.
   */
  private UnpluggedGameCardMatchupHeaderRendererOuterClass() {
  }
}

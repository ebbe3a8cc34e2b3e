/*
 * Supplier whose get first calls the registrar's static native hook, then reads the app asset
 * named youtube_query_engine_container, parses it as a ContainerManifest and passes its serialized
 * bytes to the default JavaRuntime's native registration. It always returns null. The registrar
 * wraps it in Suppliers.memoize, so this work runs once there.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.android.libraries.blocks.runtime.JavaRuntime;
import com.google.common.base.Supplier;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ContainerManifest;
import unnamed.ContextHolder;

public final class YoutubeQueryEngineContainerRegistrar$$ExternalSyntheticLambda0 implements Supplier {
  public ContextHolder contextHolder;

  @Override
  public final Object get() {
    ContextHolder contextHolder = this.contextHolder;
    YoutubeQueryEngineContainerRegistrar.registerNative();
    try (InputStream stream =
        contextHolder.context.getAssets().open("youtube_query_engine_container")) {
      JavaRuntime runtime = JavaRuntime.defaultInstance;
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      // Parsing before reserializing means a malformed asset fails with an IOException before
      // nativeRegisterContainerManifest is called.
      runtime.nativeRegisterContainerManifest(
          ((ContainerManifest)
                  ContainerManifest.defaultInstance.getParserForType().parseFrom(stream, registry))
              .toByteArray());
      return null;
    } catch (IOException e) {
      // Supplier.get cannot declare IOException, so the error is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  public YoutubeQueryEngineContainerRegistrar$$ExternalSyntheticLambda0(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }
}

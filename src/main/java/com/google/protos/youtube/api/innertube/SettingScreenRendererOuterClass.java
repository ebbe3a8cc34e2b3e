/*
 * Registers one singular message extension on Renderer that carries a SettingScreenRenderer at
 * field number 139247564. An unset extension reads as SettingScreenRenderer's default instance.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.Renderer;
import unnamed.SettingScreenRenderer;

public final class SettingScreenRendererOuterClass {
    public static final GeneratedExtension settingScreenRenderer = GeneratedMessageLite.newSingularGeneratedExtension(Renderer.DEFAULT_INSTANCE, SettingScreenRenderer.DEFAULT_INSTANCE, SettingScreenRenderer.DEFAULT_INSTANCE, null, 139247564, FieldType.MESSAGE, SettingScreenRenderer.class);

    /**
     * Private constructor keeps this a holder of constants.
     */
    private SettingScreenRendererOuterClass() {
    }
}

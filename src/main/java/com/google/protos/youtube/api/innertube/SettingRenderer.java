/*
 * Declares two message-typed protobuf lite extensions on Renderer, each identified by its field
 * number. The payload type's default instance is passed as the default value, so reading an unset
 * extension returns that instance rather than null.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.Renderer;
import unnamed.PrimaryPayload;
import unnamed.SessionMessage;

public final class SettingRenderer {
    public static final GeneratedExtension settingCategoryCollectionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(Renderer.DEFAULT_INSTANCE, PrimaryPayload.DEFAULT_INSTANCE, PrimaryPayload.DEFAULT_INSTANCE, null, 66930374, FieldType.MESSAGE, PrimaryPayload.class);
    public static final GeneratedExtension settingReadOnlyItemRenderer = GeneratedMessageLite.newSingularGeneratedExtension(Renderer.DEFAULT_INSTANCE, SessionMessage.DEFAULT_INSTANCE, SessionMessage.DEFAULT_INSTANCE, null, 76886494, FieldType.MESSAGE, SessionMessage.class);

    /**
     * Private so the class only holds the static extension constants.
     */
    private SettingRenderer() {
    }
}

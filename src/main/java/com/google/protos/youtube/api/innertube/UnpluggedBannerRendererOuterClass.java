/*
 * Ties an UnpluggedBellFollowSettings message to RendererMessage as extension field 224687714.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.UnpluggedBellFollowSettings;

public final class UnpluggedBannerRendererOuterClass {
    /**
     * The payload is parsed as a typed message only when this extension is in the registry passed
     * to the parser; otherwise its bytes stay among the unknown fields.
     */
    public static final GeneratedExtension unpluggedBannerRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBellFollowSettings.DEFAULT_INSTANCE, UnpluggedBellFollowSettings.DEFAULT_INSTANCE, null, 224687714, FieldType.MESSAGE, UnpluggedBellFollowSettings.class);

    private UnpluggedBannerRendererOuterClass() {
    }
}

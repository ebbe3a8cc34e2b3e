/*
 * Declares a protobuf extension that lets a RendererMessage carry one OptionsMessage2 message
 * under field number 339306897.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.OptionsMessage2;

public final class UnpluggedUpsellSectionRendererOuterClass {
    /**
     * Unset, the extension reads back as OptionsMessage2's default instance; null means no enum
     * map, since the value is a message.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUpsellSectionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, OptionsMessage2.DEFAULT_INSTANCE, OptionsMessage2.DEFAULT_INSTANCE, null, 339306897, WireFormat.FieldType.MESSAGE, OptionsMessage2.class);

    private UnpluggedUpsellSectionRendererOuterClass() {
    }
}

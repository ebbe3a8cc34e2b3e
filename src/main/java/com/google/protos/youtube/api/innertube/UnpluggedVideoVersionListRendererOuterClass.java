/*
 * Lets a RendererMessage carry a single ItemListMessage3 under extension field number 173601832.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.ItemListMessage3;

public final class UnpluggedVideoVersionListRendererOuterClass {
    /**
     * The value type is a message, so no enum map is passed, and an unset extension reads as
     * ItemListMessage3.DEFAULT_INSTANCE.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedVideoVersionListRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ItemListMessage3.DEFAULT_INSTANCE, ItemListMessage3.DEFAULT_INSTANCE, null, 173601832, WireFormat.FieldType.MESSAGE, ItemListMessage3.class);

    private UnpluggedVideoVersionListRendererOuterClass() {
    }
}

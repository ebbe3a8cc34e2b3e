/*
 * Declares a RendererMessage extension that carries an ItemMessage2 payload at field number
 * 173480988.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.ItemMessage2;

public final class UnpluggedCompactVideoVersionRendererOuterClass {
    /**
     * Calling getExtension on a message without this field returns ItemMessage2.DEFAULT_INSTANCE,
     * whose fields are all unset.
     */
    public static final GeneratedExtension unpluggedCompactVideoVersionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ItemMessage2.DEFAULT_INSTANCE, ItemMessage2.DEFAULT_INSTANCE, null, 173480988, FieldType.MESSAGE, ItemMessage2.class);

    /**
     * Serves only as a static holder.
     */
    private UnpluggedCompactVideoVersionRendererOuterClass() {
    }
}

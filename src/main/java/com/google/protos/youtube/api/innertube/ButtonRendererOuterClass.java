/*
 * Declares one extension on RendererMessage, field 65153809, whose value type is ImpressionLog.
 * Callers read and write that message through the buttonRenderer key.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ImpressionLog;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;

public final class ButtonRendererOuterClass {
    /**
     * The field is singular and typed MESSAGE, so setting it replaces any earlier ImpressionLog
     * stored under the same number.
     */
    public static final GeneratedExtension buttonRenderer;

    static {
        // When the field is absent, reading this extension returns ImpressionLog.DEFAULT_INSTANCE
        // rather than null.
        buttonRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ImpressionLog.DEFAULT_INSTANCE, ImpressionLog.DEFAULT_INSTANCE, null, 65153809, FieldType.MESSAGE, ImpressionLog.class);
    }

    private ButtonRendererOuterClass() {
    }
}

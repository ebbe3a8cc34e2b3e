/*
 * Attaches a PlaybackCommand message to RendererMessage as extension field 219842878, which is
 * read and written through this descriptor.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.PlaybackCommand;

public final class UnpluggedCancelBenefitsRendererOuterClass {
    /**
     * Reading this extension from a message that lacks it gives PlaybackCommand.DEFAULT_INSTANCE,
     * so callers test presence with hasExtension rather than comparing the result to null.
     */
    public static final GeneratedExtension unpluggedCancelBenefitsRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, PlaybackCommand.DEFAULT_INSTANCE, PlaybackCommand.DEFAULT_INSTANCE, null, 219842878, FieldType.MESSAGE, PlaybackCommand.class);

    private UnpluggedCancelBenefitsRendererOuterClass() {
    }
}

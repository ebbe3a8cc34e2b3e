package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedBannerRenderer;

public final class UnpluggedBannerRendererOuterClass {
    /**
     * Tag 224687714 on RendererMessage is part of the wire format. It must stay unique among that
     * message's extensions.
     */
    public static final ExtensionField unpluggedBannerRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBannerRenderer.defaultInstance, UnpluggedBannerRenderer.defaultInstance, null, 224687714, FieldType.MESSAGE, UnpluggedBannerRenderer.class);

    private UnpluggedBannerRendererOuterClass() {
    }
}

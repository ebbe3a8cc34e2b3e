package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.UnpluggedUserAddonPackageRenderer;

public final class UnpluggedUserAddonPackageRendererOuterClass {
    /**
     * Number 136304013 must not collide with another RendererMessage extension, or payloads would
     * decode as the wrong type.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUserAddonPackageRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUserAddonPackageRenderer.defaultInstance, UnpluggedUserAddonPackageRenderer.defaultInstance, null, 136304013, WireFormat.FieldType.MESSAGE, UnpluggedUserAddonPackageRenderer.class);

    private UnpluggedUserAddonPackageRendererOuterClass() {
    }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.UnpluggedUserAddonPackageSingleOfferRenderer;

public final class UnpluggedUserAddonPackageSingleOfferRendererOuterClass {
    /**
     * Created when this holder class initializes; reading the renderer's defaultInstance here
     * initializes that class first.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUserAddonPackageSingleOfferRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUserAddonPackageSingleOfferRenderer.defaultInstance, UnpluggedUserAddonPackageSingleOfferRenderer.defaultInstance, null, 207026475, WireFormat.FieldType.MESSAGE, UnpluggedUserAddonPackageSingleOfferRenderer.class);

    /**
     * Static holder; no instances.
     */
    private UnpluggedUserAddonPackageSingleOfferRendererOuterClass() {
    }
}

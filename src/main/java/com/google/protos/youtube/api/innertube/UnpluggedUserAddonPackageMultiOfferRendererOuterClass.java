/*
 * Registers a singular message extension on RendererMessage that holds a PlayerConfig2, numbered
 * 207762353.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.PlayerConfig2;

public final class UnpluggedUserAddonPackageMultiOfferRendererOuterClass {
    /**
     * The field is built once at class load; an unset extension reads back as
     * PlayerConfig2.DEFAULT_INSTANCE rather than null.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUserAddonPackageMultiOfferRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, PlayerConfig2.DEFAULT_INSTANCE, PlayerConfig2.DEFAULT_INSTANCE, null, 207762353, WireFormat.FieldType.MESSAGE, PlayerConfig2.class);

    private UnpluggedUserAddonPackageMultiOfferRendererOuterClass() {
    }
}

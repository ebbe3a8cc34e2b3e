/*
 * Declares extension 207026475 on RendererMessage, whose value is one AudioDownloadOptions
 * message.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.AudioDownloadOptions;

public final class UnpluggedUserAddonPackageSingleOfferRendererOuterClass {
    /**
     * Unset, the extension reads as AudioDownloadOptions.DEFAULT_INSTANCE; the null enum map is
     * not needed for a message-typed field.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUserAddonPackageSingleOfferRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, AudioDownloadOptions.DEFAULT_INSTANCE, AudioDownloadOptions.DEFAULT_INSTANCE, null, 207026475, WireFormat.FieldType.MESSAGE, AudioDownloadOptions.class);

    private UnpluggedUserAddonPackageSingleOfferRendererOuterClass() {
    }
}

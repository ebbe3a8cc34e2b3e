/*
 * Adds a VideoDownloadOptions message field to RendererMessage as extension number 136304013,
 * single-valued rather than repeated.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.VideoDownloadOptions;

public final class UnpluggedUserAddonPackageRendererOuterClass {
    /**
     * For a RendererMessage without this field, reading the extension returns
     * VideoDownloadOptions.DEFAULT_INSTANCE instead of null.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUserAddonPackageRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, VideoDownloadOptions.DEFAULT_INSTANCE, VideoDownloadOptions.DEFAULT_INSTANCE, null, 136304013, WireFormat.FieldType.MESSAGE, VideoDownloadOptions.class);

    /**
     * Private, so the class is never instantiated; callers use only the static field.
     */
    private UnpluggedUserAddonPackageRendererOuterClass() {
    }
}

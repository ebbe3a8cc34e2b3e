package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.UnpluggedUserAddonPackageRenderer;

public final class UnpluggedUserAddonPackageRendererOuterClass {
    /**
     * Number 136304013 must not collide with another RendererMessage extension, or payloads would
     * decode as the wrong type.
     */
    public static final apbd unpluggedUserAddonPackageRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUserAddonPackageRenderer.defaultInstance, UnpluggedUserAddonPackageRenderer.defaultInstance, null, 136304013, apel.MESSAGE, UnpluggedUserAddonPackageRenderer.class);

    private UnpluggedUserAddonPackageRendererOuterClass() {
    }
}

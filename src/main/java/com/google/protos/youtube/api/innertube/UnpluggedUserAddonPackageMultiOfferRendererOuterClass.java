package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.UnpluggedUserAddonPackageMultiOfferRenderer;

public final class UnpluggedUserAddonPackageMultiOfferRendererOuterClass {
    /**
     * Singular message extension of RendererMessage, number 207762353; an absent value reads as
     * the renderer's default instance.
     */
    public static final apbd unpluggedUserAddonPackageMultiOfferRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUserAddonPackageMultiOfferRenderer.defaultInstance, UnpluggedUserAddonPackageMultiOfferRenderer.defaultInstance, null, 207762353, apel.MESSAGE, UnpluggedUserAddonPackageMultiOfferRenderer.class);

    /**
     * Never instantiated.
     */
    private UnpluggedUserAddonPackageMultiOfferRendererOuterClass() {
    }
}

package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.UnpluggedUserAddonPackageSingleOfferRenderer;

public final class UnpluggedUserAddonPackageSingleOfferRendererOuterClass {
    /**
     * Created when this holder class initializes; reading the renderer's defaultInstance here
     * initializes that class first.
     */
    public static final apbd unpluggedUserAddonPackageSingleOfferRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUserAddonPackageSingleOfferRenderer.defaultInstance, UnpluggedUserAddonPackageSingleOfferRenderer.defaultInstance, null, 207026475, apel.MESSAGE, UnpluggedUserAddonPackageSingleOfferRenderer.class);

    /**
     * Static holder; no instances.
     */
    private UnpluggedUserAddonPackageSingleOfferRendererOuterClass() {
    }
}

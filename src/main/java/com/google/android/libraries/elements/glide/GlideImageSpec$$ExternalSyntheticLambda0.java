package com.google.android.libraries.elements.glide;

import com.bumptech.glide.GenericTransitionOptions;
import com.google.common.base.Supplier;

import unnamed.FadeInTransition;

/** Supplies the fade-in transition options applied to element images that ask for a transition. */
public final /* synthetic */ class GlideImageSpec$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return GenericTransitionOptions.with(new FadeInTransition());
    }
}

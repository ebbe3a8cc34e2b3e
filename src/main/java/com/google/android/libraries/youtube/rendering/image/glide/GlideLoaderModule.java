package com.google.android.libraries.youtube.rendering.image.glide;

/**
 * Glide loader module whose dependencies GlideLoaderModuleInjector injects. Its users need only
 * the type.
 */
public class GlideLoaderModule {
}

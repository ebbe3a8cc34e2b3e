package com.bumptech.glide.annotation.compiler;

/** Index marker for the named Glide module. */
public class GlideIndexer_GlideModule_com_google_android_libraries_glide_animatedwebp_AnimatedWebpGlideModule {}

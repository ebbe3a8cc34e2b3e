/*
 * Single-method contract that receives a GlideLoaderModule to inject into.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;

public interface GlideLoaderModuleInjector {
    void inject(GlideLoaderModule glideLoaderModule);
}

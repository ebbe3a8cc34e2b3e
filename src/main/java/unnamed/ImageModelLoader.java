/*
 * Abstract bundle of primary and secondary image renderers, a default drawable provider and a list
 * of post-processors.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class ImageModelLoader {

    public abstract ImageRenderer getImageRetriever();

    public abstract ImageRenderer getSecondaryImageRetriever();

    public abstract DrawableProvider getDefaultImageRetriever();

    public abstract ImmutableList getPostProcessors();
}

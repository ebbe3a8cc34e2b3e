/*
 * Immutable value implementation of ImageModelLoader that stores four parts and derives equality,
 * hash and text from them. The three retrievers are dereferenced in equals, hashCode and toString,
 * so they must be non-null. postProcessors may be null, and a null list counts as a distinct
 * value.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class ImageModelLoaderImpl extends ImageModelLoader {
    public ImageModelLoaderImpl(ImageRenderer imageRetriever, ImageRenderer secondaryImageRetriever,
                         DrawableProvider defaultImageRetriever, ImmutableList postProcessors) {
        this.imageRetriever = imageRetriever;
        this.secondaryImageRetriever = secondaryImageRetriever;
        this.defaultImageRetriever = defaultImageRetriever;
        this.postProcessors = postProcessors;
    }


    public final ImageRenderer imageRetriever;

    @Override
    public final ImageRenderer getImageRetriever() {
        return this.imageRetriever;
    }


    public final ImageRenderer secondaryImageRetriever;

    @Override
    public final ImageRenderer getSecondaryImageRetriever() {
        return this.secondaryImageRetriever;
    }


    public final DrawableProvider defaultImageRetriever;

    @Override
    public final DrawableProvider getDefaultImageRetriever() {
        return this.defaultImageRetriever;
    }


    public final ImmutableList postProcessors;

    @Override
    public final ImmutableList getPostProcessors() {
        return this.postProcessors;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean ret;

        if (obj == this) {
            ret = true;
        } else if (obj instanceof ImageModelLoader) {
            ImageModelLoader me = (ImageModelLoader) obj;
            // Equal to any ImageModelLoader, not only this class, when each retriever is equal and
            // the post-processor lists are both null or equal.
            if (this.imageRetriever.equals(me.getImageRetriever()) &&
                    this.secondaryImageRetriever.equals(me.getSecondaryImageRetriever()) &&
                    this.defaultImageRetriever.equals(me.getDefaultImageRetriever()) &&
                    (this.postProcessors == null ? me.getPostProcessors() == null :
                            Objects.equal(this.postProcessors, me.getPostProcessors()))) {
                ret = true;

            } else {
                ret = false;
            }
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // In field order, each field hash is xored in and the running value is multiplied by
        // 1000003, so the order of the steps changes the result. A null list contributes 0.
        int h = (this.imageRetriever.hashCode() ^ 1000003) * 1000003;
        h = ((h ^ this.secondaryImageRetriever.hashCode()) * 1000003) ^ this.defaultImageRetriever.hashCode();
        h *= 1000003;
        if (this.postProcessors == null) {
            h = h ^ 0;
        } else {
            h = h ^ this.postProcessors.hashCode();
        }

        return h;
    }

    @Override
    public final String toString() {
        // The fields are read into locals before building the text.
        ImmutableList postProcessors = this.postProcessors;
        DrawableProvider defaultImageRetriever = this.defaultImageRetriever;
        ImageRenderer secondaryImageRetriever = this.secondaryImageRetriever;
        StringBuilder sb = new StringBuilder();
        sb.append("ImageModelLoader{imageRetriever=");
        sb.append(this.imageRetriever.toString());
        sb.append(", secondaryImageRetriever=");
        sb.append(secondaryImageRetriever.toString());
        sb.append(", defaultImageRetriever=");
        sb.append(defaultImageRetriever.toString());
        sb.append(", postProcessors=");
        // The list is appended as an object, so a null list prints as "null" instead of throwing.
        sb.append(postProcessors);
        sb.append("}");
        return sb.toString();
    }
}

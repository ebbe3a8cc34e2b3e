/*
 * Maps a ResourceLoader to the owner's ResponseHydration, taking a fresh value from the owner's
 * provider on every apply. A non-ResourceLoader argument throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResponseHydration;

public final class ResponseHydrationLoader implements MappingFunction {
    public final FeatureOwner owner;

    public ResponseHydrationLoader(FeatureOwner featureOwner) {
        this.owner = featureOwner;
    }

    @Override
    public final Object apply(Object obj) {
        ResourceLoader resourceLoader = (ResourceLoader) obj;
        return (ResponseHydration) this.owner.responseHydrationProvider.get();
    }
}

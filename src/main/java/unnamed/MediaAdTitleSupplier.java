/*
 * Reads the ad title with getAdTitle from the MediaAd that the getter map holds under
 * MediaAdValue, and uses an empty string as the default value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

@AdValueBinding(target = MediaAdValue.class)
public final class MediaAdTitleSupplier implements AdValue {
    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap getters) {
        return ((MediaAd) getters.getValueFor(MediaAdValue.class)).getAdTitle();
    }
}

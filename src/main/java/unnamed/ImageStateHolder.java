/*
 * Litho state container holding the animated image holder and the Glide RequestManager for an
 * image component. Both are marked @Comparable for Litho's state comparison.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import com.bumptech.glide.RequestManager;

final class ImageStateHolder extends StateContainer {
    @Comparable(type = 13)
    AnimatedImageHolder animatedImageHolder;
    @Comparable(type = 13)
    RequestManager requestManager;

    public ImageStateHolder() {
    }

    @Override // com.facebook.litho.StateContainer
    public final void applyStateUpdate(StateContainer.StateUpdate message) {
        Object[] objArr = message.params;
        int i = message.type;
    }

    public ImageStateHolder(int i) {
        super();
    }
}

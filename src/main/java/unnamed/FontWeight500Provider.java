/*
 * Function0 that, each time it is invoked, returns whatever the owner's createWeightSupplier gives
 * for weight 500.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FontWeight500Provider implements Function0 {
    public final YoutubeSansTypefaceProvider owner;

    public FontWeight500Provider(YoutubeSansTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.createWeightSupplier(500);
    }
}

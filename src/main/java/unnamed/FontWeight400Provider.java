/*
 * Function0 that, each time it is invoked, returns whatever the owner's createWeightSupplier gives
 * for weight 400.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FontWeight400Provider implements Function0 {
    public final YoutubeSansTypefaceProvider owner;

    public FontWeight400Provider(YoutubeSansTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.createWeightSupplier(400);
    }
}

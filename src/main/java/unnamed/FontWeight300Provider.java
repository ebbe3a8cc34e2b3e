/*
 * Function0 that, each time it is invoked, returns whatever the owner's createWeightSupplier gives
 * for weight 300.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FontWeight300Provider implements Function0 {
    public final YoutubeSansTypefaceProvider owner;

    public FontWeight300Provider(YoutubeSansTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.createWeightSupplier(300);
    }
}

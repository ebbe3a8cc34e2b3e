/*
 * Function2 that, for each timing snapshot, sets the owner's spoiler shield to GONE when the
 * owner's visible flag is true and the shield is currently VISIBLE, then returns Unit. The
 * snapshot value is not read, so only the owner's state decides the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class HideShieldHandler  implements Function2 {
    public final SpoilerShieldSubscription owner;

    public HideShieldHandler(SpoilerShieldSubscription subscription) {
        this.owner = subscription;
    }

    @Override
    public final Object apply(Object obj) {
        TimingSnapshot snapshot = (TimingSnapshot) obj;
        SpoilerShieldSubscription subscription = this.owner;
        boolean visible = subscription.visible;
        if (visible) {
            SpoilerShieldView shield = subscription.shield;
            boolean shown = shield.getVisibility() == 0;
            if (true == shown) {
                shield.setVisibility(8);
            }
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}

/*
 * Consumer for timing snapshots that reaches the SpoilerShieldSubscription through its handler.
 * While the subscription's visible flag is true, it hides the shield if the shield is currently
 * VISIBLE. The snapshot itself is not read, and the handler must be a HideShieldHandler or the
 * cast fails.
 */
package unnamed;

public final class HideShieldConsumer  implements ValueConsumer {
    public final Function2 handler;

    public HideShieldConsumer(Function2 func) {
        this.handler = func;
    }

    @Override
    public final void accept(Object obj) {
        TimingSnapshot snapshot = (TimingSnapshot) obj;
        HideShieldHandler hideShieldHandler1 = (HideShieldHandler) this.handler;
        SpoilerShieldSubscription subscription = hideShieldHandler1.owner;
        boolean visible = subscription.visible;
        if (visible) {
            SpoilerShieldView shield = subscription.shield;
            boolean shown = shield.getVisibility() == 0;
            if (true == shown) {
                shield.setVisibility(8);
            }
        }
    }
}

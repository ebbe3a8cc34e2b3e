/*
 * Forwards each TooltipResult it receives to AppTourControllerImpl.onStateChanged, together with
 * the TooltipKeyContent it was created with.
 */
package unnamed;

public final class TooltipResultCallback implements ValueConsumer {
    public final TooltipKeyContent contentIdentity;
    public final AppTourControllerImpl owner;

    public TooltipResultCallback(AppTourControllerImpl appTourControllerImpl, TooltipKeyContent tooltipKeyContent) {
        this.owner = appTourControllerImpl;
        this.contentIdentity = tooltipKeyContent;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.onStateChanged((TooltipResult) obj, this.contentIdentity);
    }
}

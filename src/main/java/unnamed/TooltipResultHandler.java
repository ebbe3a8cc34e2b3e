/*
 * Forwards each TooltipResult to AppTourControllerImpl.onStateChanged with null content, for
 * results tied to no TooltipKeyContent.
 */
package unnamed;

public final class TooltipResultHandler implements ValueConsumer {
    public final AppTourControllerImpl owner;

    public TooltipResultHandler(AppTourControllerImpl appTourControllerImpl) {
        this.owner = appTourControllerImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.onStateChanged((TooltipResult) obj, null);
    }
}

package unnamed;

/**
 * Receives the dialog once it has been rendered.
 */
public interface DialogCallback2 {
    void onRendered(AppRatingPromoDialog dialog);
}

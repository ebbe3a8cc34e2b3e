package unnamed;

/**
 * The model of a dialog overlay: the activity graph's overlay controller picks the dialog renderer for
 * an overlay by this class (ActivityBindings keys its renderer map by it).
 */
public final class DialogModel {
}

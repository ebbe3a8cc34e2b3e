package unnamed;

/**
 * Turns an error into the text a row shows for it; IntentFailureViewHolder titles a failure that
 * has no intent with it.
 */
public interface ErrorFormatter {
    String format(Throwable error);
}

/*
 * Contract for turning throwables into labels and showing them as toasts.
 */
package unnamed;

public interface ErrorReporter {
    LabelHolder toLabelHolder(Throwable error);

    String getMessage(Throwable error);

    void showToastResId(int messageId);

    void showToast(String string);

    void showError(Throwable error);
}

/*
 * Success and failure callbacks that the command handler registers on the controller.
 */
package unnamed;

public interface InlineAuthListener {

    void onAuthFailure();
    void onAuthSuccess();
}

/*
 * Callback that ButtonDialogFragment calls with itself from onActivityCreated.
 */
package unnamed;

public interface DialogAttachListener {
    void attach(ButtonDialogFragment buttonDialogFragment);
}

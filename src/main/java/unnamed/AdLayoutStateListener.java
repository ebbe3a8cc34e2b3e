/*
 * Listens for an ad layout's dismissal and its state changes, each change passed with an int.
 */
package unnamed;

public interface AdLayoutStateListener {
    void onDismissed();

    void onAdStateChanged(AdLayout adLayout, int i);
}

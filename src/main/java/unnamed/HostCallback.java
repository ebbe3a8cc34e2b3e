/*
 * Callback interface whose single method hands over a LocationFixResolutionFragment to attach.
 */
package unnamed;

public interface HostCallback {
    void attach(LocationFixResolutionFragment host);
}

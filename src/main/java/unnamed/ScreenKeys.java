/*
 * Abstract holder exposing a lounge device id and a screen identity.
 */
package unnamed;

abstract class ScreenKeys {

    public abstract LoungeDeviceId getLoungeDeviceId();

    public abstract ScreenIdentity getScreenId();

    public ScreenKeys() {
    }
}

/*
 * Provider that returns a new TouchListenerInstaller on each get call.
 */
package unnamed;

public final class TouchListenerInstallerFactory implements Provider2 {
    @Override
    public final Object get() {
        return new TouchListenerInstaller();
    }
}

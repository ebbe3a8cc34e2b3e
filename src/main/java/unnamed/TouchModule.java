/*
 * Holds one shared factory that supplies TouchListenerInstaller instances.
 */
package unnamed;

public final class TouchModule {
    public static final TouchListenerInstallerFactory factory = new TouchListenerInstallerFactory();
}

/*
 * Keeps a reference to the SystemBarsController that owns it.
 */
package unnamed;

final class SystemBarsListenerHolder {

    final SystemBarsController owner;

    public SystemBarsListenerHolder(SystemBarsController owner) {
        this.owner = owner;
    }
}

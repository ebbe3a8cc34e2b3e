/*
 * Wraps one OrientationController in a final field so it can be passed as a single holder object.
 */
package unnamed;

public final class OrientationControllerHolder {
    public final OrientationController controller;

    public OrientationControllerHolder(OrientationController controller) {
        this.controller = controller;
    }
}

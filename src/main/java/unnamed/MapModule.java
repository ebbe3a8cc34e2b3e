/*
 * Exposes one MapFactory instance, created once when the class is initialized.
 */
package unnamed;

public final class MapModule {
    public static final MapFactory factory;

    public MapModule() {}

    static {
        factory = new MapFactory();
    }
}

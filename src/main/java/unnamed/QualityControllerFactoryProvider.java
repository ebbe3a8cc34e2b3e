/*
 * Each get returns a new QualityControllerFactory.
 */
package unnamed;

public final class QualityControllerFactoryProvider implements Provider2 {
    public QualityControllerFactoryProvider() {}

    @Override public final Object get() {
        return new QualityControllerFactory();
    }

}

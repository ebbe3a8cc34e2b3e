/*
 * Holds one shared QualityControllerFactoryProvider in a static constant.
 */
package unnamed;

public final class QualityControllerModule {
    public static final QualityControllerFactoryProvider PROVIDER = new QualityControllerFactoryProvider();
}

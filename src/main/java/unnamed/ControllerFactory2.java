package unnamed;

/**
 * Creates the controller that feeds a component reference its updates. The reference controller
 * registry keeps one factory per reference extension and, when it builds a reference component,
 * hands the factory the conversion context and the reference's config through a ReferenceSupplier.
 */
public interface ControllerFactory2<T> {
  ReferenceSource createController(ConversionContext context, ColorValue config);
}

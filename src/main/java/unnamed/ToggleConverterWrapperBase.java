package unnamed;

/**
 * Base type for factories that make converter bindings through create().
 */
abstract class ToggleConverterWrapperBase extends ConverterBindingFactory {
    public ToggleConverterWrapperBase() {}
}

package unnamed;

/**
 * Base type for factories that make one watched-state entry per createEntry() call.
 */
abstract class ToggleConverterWrapperBase extends HandlerEntryFactory {
    public ToggleConverterWrapperBase() {}
}

package unnamed;

/**
 * An observer registered for memory trim levels. Its only implementer declares no methods.
 */
interface TrimObserver {
}

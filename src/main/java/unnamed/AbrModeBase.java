/*
 * Default base for the two ABR modes: both result getters throw UnsupportedOperationException
 * naming the mode type, unless a subclass overrides one of them.
 */
package unnamed;

abstract class AbrModeBase extends AbrMode {
    public AbrModeBase() {}

    @Override
    public FormatSelectionBase getSelection() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public ServerFormatSelectionResult getServerResult() {
        throw new UnsupportedOperationException(getType().toString());
    }
}

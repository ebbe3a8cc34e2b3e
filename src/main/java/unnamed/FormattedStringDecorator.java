/*
 * A value object around a ClickableSpanFactory. Equality, hashing and toString depend only on that
 * factory, and formattedString is always null.
 */
package unnamed;

/**
 * Decorates formatted strings.
 */
public final class FormattedStringDecorator {
    private final TextContent formattedString = null;
    public final ClickableSpanFactory commandSpanFactory;

    public FormattedStringDecorator(ClickableSpanFactory commandSpanFactory) {
        this.commandSpanFactory = commandSpanFactory;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FormattedStringDecorator) {
            FormattedStringDecorator other = (FormattedStringDecorator) o;
            return commandSpanFactory.equals(other.commandSpanFactory);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal decorators have equal factories, so an XOR with a fixed constant keeps hashCode
        // consistent with equals.
        return commandSpanFactory.hashCode() ^ 0x22cd8cdb;
    }

    @Override
    public final String toString() {
        return "FormattedStringDecorator{context=null, formattedString=null, commandSpanFactory="
                + commandSpanFactory.toString() + "}";
    }
}

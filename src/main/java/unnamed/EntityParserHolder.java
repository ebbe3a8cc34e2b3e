/*
 * Exposes one shared supplier that hands out the fantasy account state entity codec.
 */
package unnamed;

public final class EntityParserHolder {
    public static final EntityParserSupplier parserSupplier = new EntityParserSupplier();
}

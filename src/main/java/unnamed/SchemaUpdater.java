/*
 * Wraps a SchemaDsl so it can be handed to update functions. Equality, hash code and string form
 * all go through the wrapped SchemaDsl.
 */
package unnamed;

public final class SchemaUpdater {
    public final SchemaDsl dsl;

    public SchemaUpdater(SchemaDsl schemaDsl) {
        this.dsl = schemaDsl;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SchemaUpdater) && this.dsl.equals(((SchemaUpdater) obj).dsl);
    }

    @Override
    public final int hashCode() {
        return this.dsl.hashCode();
    }

    @Override
    public final String toString() {
        return "Updater(dsl=" + this.dsl + ")";
    }
}

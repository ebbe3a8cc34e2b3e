/*
 * Holds the TvSignInSchema builder that schema update code edits in place.
 */
package unnamed;

public final class SchemaDsl {
    public final TvSignInSchemaBuilder builder;

    public SchemaDsl(TvSignInSchemaBuilder builder) {
        this.builder = builder;
    }
}

/*
 * Groups a SuggestionCardConverter, an ItemMessage and a Command into one value, held in final
 * fields that the constructor sets once.
 */
package unnamed;

public final class ConverterArgs {
    public final SuggestionCardConverter source;
    public final ItemMessage config;
    public final Command contents;

    public ConverterArgs(final SuggestionCardConverter source, final ItemMessage config, final Command contents) {
        this.source = source;
        this.config = config;
        this.contents = contents;
    }
}

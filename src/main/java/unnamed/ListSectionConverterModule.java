/*
 * Exposes one shared provider that creates list-section converters.
 */
package unnamed;

public final class ListSectionConverterModule {
    public static final ListSectionConverterProvider listSectionConverterProvider = new ListSectionConverterProvider();
}

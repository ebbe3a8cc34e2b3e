/*
 * Holds one shared UrlParserProvider, created when the class loads.
 */
package unnamed;

public final class UrlParserHolder {
    public static final UrlParserProvider parserInstance = new UrlParserProvider();
}

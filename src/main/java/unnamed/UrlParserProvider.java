/*
 * Provider that returns a new YouTubeUrlParser on every get call.
 */
package unnamed;

public final class UrlParserProvider implements Provider2 {
    @Override
    public final Object get() {
        return new YouTubeUrlParser(0);
    }
}

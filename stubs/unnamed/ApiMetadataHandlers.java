// Stand-in for the Play services holder of the process-wide API-metadata handler. No handler is
// registered in this stand-in, so the field stays null.
package unnamed;

public final class ApiMetadataHandlers {
    public static ApiMetadataHandler handler;

    private ApiMetadataHandlers() {
    }
}

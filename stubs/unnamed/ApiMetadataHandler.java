// Stand-in for the Play services API-metadata handler: the hook that Play services API results
// carrying ApiMetadata are handed to. The callers here only read the registered handler, so the
// stand-in declares no members.
package unnamed;

public interface ApiMetadataHandler {
}

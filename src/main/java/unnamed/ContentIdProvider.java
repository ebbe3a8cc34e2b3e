/*
 * Exposes one content identifier string through its only method.
 */
package unnamed;

public interface ContentIdProvider {
    String getContentId();
}

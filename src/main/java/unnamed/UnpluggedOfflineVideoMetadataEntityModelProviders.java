/*
 * Holds one shared provider of the offline video entity codec.
 */
package unnamed;

public final class UnpluggedOfflineVideoMetadataEntityModelProviders
{
  public static final UnpluggedOfflineVideoMetadataEntityModelProvider provider = new UnpluggedOfflineVideoMetadataEntityModelProvider();
}

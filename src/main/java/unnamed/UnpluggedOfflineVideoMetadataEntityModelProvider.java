/*
 * Supplies the shared offline video entity codec on every get call.
 */
package unnamed;

public final class UnpluggedOfflineVideoMetadataEntityModelProvider
  implements Provider2
{
  public final Object get()
  {
    return UnpluggedOfflineVideoMetadataEntityModel.type;
  }
}

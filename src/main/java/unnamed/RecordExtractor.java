/*
 * Maps a ClientConfig to its record's scope payload, substituting
 * ClientConfigRecord.defaultInstance and Payload.DEFAULT_INSTANCE where values are null.
 */
package unnamed;

public final class RecordExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
      ClientConfig wrapper = (ClientConfig) paramObject;
      ClientConfigRecord record = wrapper.record;
      if (record == null) {
          record = ClientConfigRecord.defaultInstance;
      }
    Payload localPayload = record.scope;
    if (localPayload == null) {
      localPayload = Payload.DEFAULT_INSTANCE;
    }
    return localPayload;
  }
}

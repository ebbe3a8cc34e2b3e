package unnamed;

public final class RecordExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
      ClientConfigRoot wrapper = (ClientConfigRoot) paramObject;
      Record record = wrapper.record;
      // A missing record or scope becomes its DEFAULT_INSTANCE. This matches how
      // Base64ProtoDecoder fills its children.
      if (record == null) {
          record = Record.DEFAULT_INSTANCE;
      }
    Payload localPayload = record.scope;
    if (localPayload == null) {
      localPayload = Payload.DEFAULT_INSTANCE;
    }
    return localPayload;
  }
}

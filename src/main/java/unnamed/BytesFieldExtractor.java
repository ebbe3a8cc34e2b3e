/*
 * Returns valueB as a ByteString when typeB is 7 and ByteString.EMPTY for any other typeB.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class BytesFieldExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    ConfigInfo info = (ConfigInfo)paramObject;
    if (info.typeB == 7) {
      return (ByteString)info.valueB;
    }
    return ByteString.EMPTY;
  }
}

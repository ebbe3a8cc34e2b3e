/*
 * Returns valueA as a ByteString when typeA is 6 and ByteString.EMPTY for any other typeA.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TypedBytesExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    ConfigInfo info = (ConfigInfo)paramObject;
    if (info.typeA == 6) {
      return (ByteString)info.valueA;
    }
    return ByteString.EMPTY;
  }
}

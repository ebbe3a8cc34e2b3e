/*
 * Returns valueA as a String when typeA is 1, otherwise an empty string.
 */
package unnamed;

public final class TypedStringExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    ConfigInfo info = (ConfigInfo)paramObject;
    if (info.typeA == 1) {
      return (String)info.valueA;
    }
    return "";
  }
}

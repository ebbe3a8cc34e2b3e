/*
 * Returns valueB as a String when typeB is 3, otherwise an empty string.
 */
package unnamed;

public final class StringFieldExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    ConfigInfo info = (ConfigInfo)paramObject;
    if (info.typeB == 3) {
      return (String)info.valueB;
    }
    return "";
  }
}

/*
 * Returns the extraB field of a ConfigInfo, unchanged and unchecked.
 */
package unnamed;

public final class FieldExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    return ((ConfigInfo)paramObject).extraB;
  }
}

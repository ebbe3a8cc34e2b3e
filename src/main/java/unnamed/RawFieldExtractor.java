/*
 * Returns the extraA field of a ConfigInfo without any checks.
 */
package unnamed;

public final class RawFieldExtractor
  implements Extractor
{
  @Override
  public final Object apply(Object paramObject)
  {
    return ((ConfigInfo)paramObject).extraA;
  }
}

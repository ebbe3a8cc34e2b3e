/*
 * Matches only TooltipResult.CONTINUED; null gives false and a non-TooltipResult argument fails
 * the cast.
 */
package unnamed;

public final class ContinuedStatePredicate
  implements Predicate2
{
  @Override
  public final boolean test(Object paramObject)
  {
    return (TooltipResult)paramObject == TooltipResult.CONTINUED;
  }
}

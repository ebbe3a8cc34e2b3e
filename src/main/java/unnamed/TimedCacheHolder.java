/*
 * Marker interface that adds no members to TimedCacheProvider.
 */
package unnamed;

public abstract interface TimedCacheHolder
  extends TimedCacheProvider
{
}

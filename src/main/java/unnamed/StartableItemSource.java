/*
 * Abstract source of an immutable set of items, with start and stop hooks.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public abstract class StartableItemSource {

  public abstract ImmutableSet getItems();

  public abstract void start();

  public abstract void stop();
}

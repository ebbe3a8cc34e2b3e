/*
 * Holds a shared tag prefix and an atomic id counter starting at one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentIds {
  private ComponentIds() {}

  public static final String tag = "tms";
  public static final AtomicInteger idCounter = new AtomicInteger(1);
}

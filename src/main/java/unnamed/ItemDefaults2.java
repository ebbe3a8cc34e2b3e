/*
 * Holds one shared ItemMessage5, created in a new arena at class load.
 */
package unnamed;

public final class ItemDefaults2 {

  public static final ItemMessage5 defaultInstance = new ItemMessage5();
}

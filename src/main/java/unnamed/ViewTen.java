/*
 * Indexed ContainerMessage5 list with its count; factory is a TypeTen.
 */
package unnamed;

public interface ViewTen extends ExtensionMessage7 {
   ExtensionField factory = new TypeTen();

   int getCount();

   ContainerMessage5 getItemAt(int index);
}

/*
 * Indexed list of ViewThirteen items with count; factory is TypeTwelve.
 */
package unnamed;

public interface ViewTwelve extends ExtensionMessage7 {
   ExtensionField factory = new TypeTwelve();

   int getCount();

   ViewThirteen getItemAt(int index);
}

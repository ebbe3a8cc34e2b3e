/*
 * Exposes a nested ViewEight and a boolean; factory is a TypeNine.
 */
package unnamed;

public interface ViewNine extends ExtensionMessage7 {
   ExtensionField factory = new TypeNine();

   ViewEight getNested();

   boolean isFlagB();
}

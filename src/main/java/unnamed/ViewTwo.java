/*
 * A string value and an enabled flag; factory is TypeThree.
 */
package unnamed;

public interface ViewTwo extends ExtensionMessage7 {
   ExtensionField factory = new TypeThree();

   String getValue();

   boolean isEnabled();
}

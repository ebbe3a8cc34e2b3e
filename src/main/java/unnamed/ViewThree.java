/*
 * Two booleans, a count and two BlockView children; factory is TypeFour.
 */
package unnamed;

public interface ViewThree extends ExtensionMessage7 {
   ExtensionField factory = new TypeFour();

   boolean isFlagA();

   boolean isFlagB();

   int getCount();

   BlockView getFirstChild();

   BlockView getSecondChild();
}

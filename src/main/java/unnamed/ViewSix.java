/*
 * Four booleans and three nested message getters; factory is a TypeSeven, not TypeSix.
 */
package unnamed;

public interface ViewSix extends ExtensionMessage7 {
   ExtensionField factory = new TypeSeven();

   boolean isFlagA();

   boolean isFlagB();

   boolean isFlagC();

   boolean isFlagE();

   TransformBase getChildG();

   ElementMessage2 getChildH();

   PlainMessage2 getChildI();
}

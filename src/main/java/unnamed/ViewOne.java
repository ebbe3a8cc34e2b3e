/*
 * No accessors of its own; factory is a TypeTwo instance.
 */
package unnamed;

public interface ViewOne extends ExtensionMessage7 {
   ExtensionField factory = new TypeTwo();
}

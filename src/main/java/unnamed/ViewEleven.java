/*
 * Adds one boolean getter to ExtensionMessage7; factory holds a TypeEleven.
 */
package unnamed;

public interface ViewEleven extends ExtensionMessage7 {
   ExtensionField factory = new TypeEleven();

   boolean isFlagA();
}

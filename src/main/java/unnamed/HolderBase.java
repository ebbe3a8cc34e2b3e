/*
 * Empty base class that AnimationHolder extends.
 */
package unnamed;

public class HolderBase {
}

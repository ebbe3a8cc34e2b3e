/*
 * Empty base class with no members; StandaloneComponent extends it.
 */
package unnamed;

public class BaseComponent2 {
}

/*
 * Class with no members; an instance carries only its type.
 */
package unnamed;

public class EmptyLayoutHolder {
}

/*
 * Empty base class with no members; ProviderWrapper4 extends it.
 */
package unnamed;

public class BaseHolder {
}

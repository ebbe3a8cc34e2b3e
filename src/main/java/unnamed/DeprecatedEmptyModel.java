/*
 * Model with no state of its own, marked deprecated.
 */
package unnamed;

@Deprecated
public final class DeprecatedEmptyModel extends ModelBase {

}

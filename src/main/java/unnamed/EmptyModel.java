/*
 * Model type that adds nothing to ModelBase.
 */
package unnamed;

public final class EmptyModel extends ModelBase {


}

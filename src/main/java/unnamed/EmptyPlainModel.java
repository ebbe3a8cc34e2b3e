/*
 * A Model subclass that adds no fields or methods.
 */
package unnamed;

public final class EmptyPlainModel
extends Model {
}

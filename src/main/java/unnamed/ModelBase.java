/*
 * Base model class with no members, extended by the empty models.
 */
package unnamed;

public class ModelBase {
}

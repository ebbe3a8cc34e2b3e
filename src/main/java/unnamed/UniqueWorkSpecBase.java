/*
 * An abstract contract made of a uniqueness-key getter and an existing-policy hook.
 */
package unnamed;

public abstract class UniqueWorkSpecBase {
  public abstract String getUniquenessKey();

  public abstract void applyExistingPolicy();
}

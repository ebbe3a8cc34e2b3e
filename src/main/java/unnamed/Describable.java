/*
 * Abstract base whose subclasses supply a description string and a name.
 */
package unnamed;

public abstract class Describable {
  public abstract String getDescription();

  public abstract String getName();
}

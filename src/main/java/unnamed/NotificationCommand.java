/*
 * Abstract notification key made of an integer id and a string tag, both supplied by subclasses.
 */
package unnamed;

public abstract class NotificationCommand {
  public abstract int getId();

  public abstract String getTag();
}

/*
 * Holds one shared OneofDefaultMessage, created on its own native arena when the class
 * initializes.
 */
package unnamed;

public final class OneofDefaultHolder {
  public static final OneofDefaultMessage DEFAULT = new OneofDefaultMessage();
}

/*
 * Holds one shared SecureRandomFactory, created when the class is initialized.
 */
package unnamed;

public final class Randoms {
  public static final SecureRandomFactory secureRandomProvider = new SecureRandomFactory();
}

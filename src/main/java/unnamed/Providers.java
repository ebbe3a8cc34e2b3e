package unnamed;

public final class Providers {

  /**
   * Single shared instance, created when the class is initialized.
   */
  public static final ConstantProvider instance;

  static {
    instance = new ConstantProvider();
  }

}

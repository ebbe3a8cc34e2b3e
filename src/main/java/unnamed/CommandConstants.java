package unnamed;

/**
 * Holds NONE; loading this class also initializes the Command class.
 */
public final class CommandConstants {

  public static final int NONE = 0;

  static {
    // Reads the default command so that its class is initialized.
    Command defaultCommand = Command.defaultInstance;
  }
}

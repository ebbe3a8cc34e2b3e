package unnamed;

/**
 * An account on the device as the account menu shows it: the account name (its address), the
 * names and photo of the person, whether it is managed or a G1 user, and its unicorn user state.
 * The account lists and the selection hold these; AccountItem.fromSnapshot copies them into a
 * comparable value.
 */
public abstract class DeviceAccount {

  public abstract String accountName();

  public abstract String displayName();

  public abstract String firstName();

  public abstract String lastName();

  public abstract String photoUrl();

  public abstract boolean isManagedAccount();

  public abstract boolean isG1User();

  public abstract int unicornUserState();
}

package unnamed;

/**
 * A sub-message of RootMessage (its field u). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ProfileDetails extends FieldlessMessage {
  public static final ProfileDetails DEFAULT_INSTANCE;

  static {
    final ProfileDetails defaultInstance = new ProfileDetails();
    registerDefaultInstance(ProfileDetails.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ProfileDetails() {
  }

  @Override
  protected ProfileDetails defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ProfileDetails newInstance() {
    return new ProfileDetails();
  }
}

package unnamed;

/** Builder of an {@link ExpressSignInSpec}; AutoValue_ExpressSignInSpec_Builder holds the properties. */
public abstract class ExpressSignInSpecBuilder {

  /** Returns the spec; throws when a required property is missing. */
  public abstract ExpressSignInSpec build();
}

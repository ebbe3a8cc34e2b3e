package unnamed;

/** Builder of an {@link ExpressSignInSpec}; AutoValue_ExpressSignInSpec_Builder holds the properties. */
public abstract class ExpressSignInSpecBuilder {

  public ExpressSignInSpecBuilder() {
  }

  /** The int argument is ignored, so this matches the no-argument constructor. */
  public ExpressSignInSpecBuilder(int i) {
  }

  /** Returns the spec; throws when a required property is missing. */
  public abstract ExpressSignInSpec build();
}

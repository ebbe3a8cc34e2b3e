package unnamed;

/**
 * A factory of the activity graph (ActivityBindings) whose product has no class in the tree yet: the
 * subclass holds the providers it is given, and get() throws IllegalStateException, as an unset
 * binding (a DelegatingProvider with no delegate, see ServiceGraph) does.
 */
public abstract class UnboundFactory implements Provider2 {
  @Override
  public Object get() {
    throw new IllegalStateException(getClass().getSimpleName() + " builds an object that has no class in the tree yet");
  }
}

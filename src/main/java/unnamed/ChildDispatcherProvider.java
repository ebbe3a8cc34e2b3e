/*
 * Each get builds a new ChildDispatcher from the child provider itself, left unresolved, and the
 * Optional that the optional provider holds.
 */
package unnamed;

import j$.util.Optional;

/** Provider that creates {@link ChildDispatcher}s. */
public final class ChildDispatcherProvider implements Provider2 {
  private final InjectProvider optionalProvider;
  private final InjectProvider childProvider;

  public ChildDispatcherProvider(InjectProvider optionalProvider, InjectProvider childProvider) {
    this.optionalProvider = optionalProvider;
    this.childProvider = childProvider;
  }

  @Override
  public Object get() {
    // The optional provider must be an OptionalHolder2, or this cast throws ClassCastException;
    // its value field is read directly rather than through get.
    OptionalHolder2 optionalProvider = (OptionalHolder2) this.optionalProvider;
    Optional value = (Optional) optionalProvider.value;


    int i = DescriptorBuilder.NONE;
    return new ChildDispatcher(this.childProvider, value);
  }
}

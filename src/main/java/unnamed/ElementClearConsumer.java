package unnamed;

// Calls onStop on the lifecycle for every materialization it receives.
public final class ElementClearConsumer implements ValueConsumer {

  public final Callbacks lifecycle;

  public ElementClearConsumer(Callbacks lifecycle) {
    this.lifecycle = lifecycle;
  }

  /**
   * A value that is not MaterializationData fails the cast, and onStop is then not called.
   */
  @Override
  public final void accept(Object o) {
    MaterializationData materializationData = (MaterializationData) o;
    lifecycle.onStop();
  }
}

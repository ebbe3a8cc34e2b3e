package unnamed;

/**
 * Factory for creating a {@link ListStub}.
 */
public final class StatefulProvider implements Provider2 {

  @Override
  public final Object get() {
    // A new stub on every call.
    ListStub listStub = new ListStub();
    return listStub;
  }
}

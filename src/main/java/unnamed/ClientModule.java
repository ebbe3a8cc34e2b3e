package unnamed;

public final class ClientModule implements SessionModule {

  public ClientModule() {
    SharedValue value = DefaultValues.DEFAULT;
  }
}

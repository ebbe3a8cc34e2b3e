package unnamed;

public final class DefaultSettingsProvider implements Provider2 {
  @Override
  public Object get() {
    return new DefaultSettingsHolder();
  }
}

package unnamed;

/** Provider that creates {@link ServiceDelegate}s with a value of 0. */
public final class DefaultDelegateProvider implements Provider2 {
  @Override
  public Object get() {
    int i= DescriptorBuilder.NONE;
    return new ServiceDelegate(0);
  }
}

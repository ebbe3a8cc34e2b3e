package unnamed;

/** Provider that creates {@link Components}. */
public final class ComponentsProvider2 implements Provider2 {
  @Override
  public Object get() {

    int i = DescriptorBuilder.NONE;
    return new Components(new ComponentsBackend());
  }
}

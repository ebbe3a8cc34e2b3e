package unnamed;

/**
 * A provider of the flag values that go into a descriptor built by DescriptorBuilder.
 */
public interface DescriptorPartProvider extends InjectProvider {
  @Override
  FlagValues get();
}

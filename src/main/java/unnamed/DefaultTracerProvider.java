/*
 * Supplies a new DefaultTracer on every get call and keeps no state.
 */
package unnamed;

public final class DefaultTracerProvider implements Provider2 {
  @Override
  public final Object get() {
    int none = DescriptorBuilder.NONE;
    return new DefaultTracer();
  }
}

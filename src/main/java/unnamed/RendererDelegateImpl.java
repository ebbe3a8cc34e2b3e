/*
 * Concrete RendererDelegate that also declares ItemRendererRegistry and passes its delegate
 * straight to the base.
 */
package unnamed;

public final class RendererDelegateImpl extends RendererDelegate implements ItemRendererRegistry {
  public RendererDelegateImpl(RendererMap delegate) {
      super(delegate);
  }
}

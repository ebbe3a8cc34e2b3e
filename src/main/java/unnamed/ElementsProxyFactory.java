/*
 * Supplies runtime instance proxies that each wrap a new ElementsRegistry2 bound to the given
 * session, so registries never share keys or elements.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

/**
 * Creates {@link DefaultBlockInstance}s backed by an {@link ElementsRegistry2}.
 */
public final class ElementsProxyFactory implements JavaRuntime$InstanceProxyFactory {
  @Override
  public final InstanceProxy create(ComponentFactory3 session) {
    return new DefaultBlockInstance(new ElementsRegistry2(session));
  }

  @Override
  public final InstanceProxy create(ComponentFactory3 session, byte[] bytes) {
    return new DefaultBlockInstance(new ElementsRegistry2(session));
  }
}

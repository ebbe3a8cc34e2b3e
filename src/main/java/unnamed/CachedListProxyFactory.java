/*
 * Supplies runtime instance proxies that each wrap a fresh CachedElementsStub, so every created
 * instance starts with its own empty cache.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

/**
 * Creates {@link ValueBlockInstance}s backed by a {@link CachedElementsStub}.
 */
public final class CachedListProxyFactory implements JavaRuntime$InstanceProxyFactory {

  @Override
  public final InstanceProxy create(ComponentFactory3 session) {
    CachedElementsStub cachedElementsStub = new CachedElementsStub(session);
    return new ValueBlockInstance(cachedElementsStub);
  }

  @Override
  public final InstanceProxy create(ComponentFactory3 session, byte[] bytes) {
    CachedElementsStub cachedElementsStub = new CachedElementsStub(session);
    return new ValueBlockInstance(cachedElementsStub);
  }
}

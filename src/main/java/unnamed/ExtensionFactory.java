/*
 * Returns the RequestExtension held in an injected Optional, or RequestExtension.INSTANCE when the
 * Optional is absent.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ExtensionFactory implements Provider2 {
  public final InjectProvider source;

  public ExtensionFactory(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Optional supplier = (Optional) ((OptionalHolder2) source).value;
    RequestExtension defaultVal = RequestExtension.INSTANCE;
    return (RequestExtension) supplier.or(defaultVal);
  }
}

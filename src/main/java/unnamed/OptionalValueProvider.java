/*
 * Turns the Optional held inside an InstanceProvider into an Optional of a getter by using
 * Optionals.lazyIfPresent. An absent value stays absent.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalValueProvider implements Provider2 {
  public final InjectProvider value;

  public OptionalValueProvider(InjectProvider value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    // value must be an InstanceProvider that holds an Optional, or a cast here throws.
    return Optionals.lazyIfPresent((Optional) ((InstanceProvider) value).instance);
  }
}

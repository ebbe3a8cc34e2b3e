/*
 * Supplies a new AccessibilityRoleConverter on each get, built from the current value of the
 * wrapped provider.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

/**
 * Instantiates an {@link AccessibilityRoleConverter} with injected dependencies.
 */
public final class AccessibilityRoleConverterFactory implements Provider2 {
  private final InjectProvider provider;

  public AccessibilityRoleConverterFactory(final InjectProvider value) {
    this.provider = value;
  }

  @Override
  public final Object get() {
    // The provider must be a WrappedProvider; a null value stops at requireNonNull.
    return new AccessibilityRoleConverter(Optional.of(Objects.requireNonNull(((WrappedProvider) this.provider).provider.get())));
  }
}

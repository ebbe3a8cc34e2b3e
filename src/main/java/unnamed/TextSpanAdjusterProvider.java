package unnamed;

import java.util.Objects;
import com.google.common.base.Optional;

/**
 * Builds a new TextSpanAdjuster on each get(). The adjuster's logger is made from an Optional, a
 * required value and a lazily wrapped provider, all taken from the injected dependencies.
 */
public final class TextSpanAdjusterProvider implements Provider2 {
  public final InjectProvider provider;

  public TextSpanAdjusterProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    LoggerDependencies c = (LoggerDependencies) provider;
    Optional optional = (Optional) c.optionalProvider.get();
    // requireNonNull throws NullPointerException when the provider yields null.
    Object value = ((WrappedProvider) c.valueProvider).provider.get();
    ErrorLogger7 logger =
        ObserverBuilder.createLogger(
            optional, Optional.of(Objects.requireNonNull(value)), ScopedProvider.lazy(c.lazyProvider));
    logger.getClass();
    return new TextSpanAdjuster(logger);
  }
}

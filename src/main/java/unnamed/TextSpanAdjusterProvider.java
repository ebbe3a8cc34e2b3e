package unnamed;

import java.util.Objects;

public final class TextSpanAdjusterProvider implements bugp {
  public final bugu provider;

  public TextSpanAdjusterProvider(bugu provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    LoggerDependencies c = (LoggerDependencies) provider;
    bacn optional = (bacn) c.optionalProvider.get();
    Object value = ((ValueHolder3) c.valueProvider).provider.get();
    ErrorLogger7 logger =
        ObserverBuilder.createLogger(
            optional, new bact(Objects.requireNonNull(value)), bugo.a(c.lazyProvider));
    logger.getClass();
    return new TextSpanAdjuster(logger);
  }
}

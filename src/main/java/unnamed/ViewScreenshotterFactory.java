/*
 * Assembles a ViewScreenshotter from three injected sources: the application context, a scheduler
 * pulled through nested provider holders, and an options value that becomes the enabled flag.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.Objects;

public final class ViewScreenshotterFactory implements Provider2 {
  private final InjectProvider contextSource;
  private final InjectProvider holderSource;
  private final InjectProvider optionsSource;

  public ViewScreenshotterFactory(
      InjectProvider contextSource,
      InjectProvider holderSource,
      InjectProvider optionsSource) {
    this.contextSource = contextSource;
    this.holderSource = holderSource;
    this.optionsSource = optionsSource;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextSource).a.a;
    Object executorHolder =
        ((SchedulerProviderHolder) ((ConfiguredSchedulerProvider) this.holderSource).provider)
            .provider.get();
    // Objects.requireNonNull makes a null scheduler fail here with NullPointerException instead of
    // later inside the screenshotter.
    OptionalHolder2 valueWrapper = new OptionalHolder2(Objects.requireNonNull(executorHolder));
    Supplier exec = SchedulerSuppliers.schedulerSupplier;
    Scheduler2 computation = DefaultStreamSchedulers.b;
    Scheduler3 execFunc = ErrorReporter6.errorHandler;
    computation.getClass();
    Object of = valueWrapper.value;
    InjectProvider optionsProvider = this.optionsSource;
    Scheduler2 scheduler = (Scheduler2) of;
    // Optional.of throws on null, so the options provider must return a value, and the
    // screenshotter's constructor casts it to Boolean.
    Optional optional = Optional.of(((ProviderHolder13) optionsProvider).provider.get());
    return new ViewScreenshotter(context, scheduler, optional);
  }
}

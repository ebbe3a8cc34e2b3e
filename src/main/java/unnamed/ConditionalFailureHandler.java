/*
 * Turns a throwable into an ErrorObservable that emits it. When ViewUtils2.isIgnorableError
 * accepts the throwable with the stored flag, the method also chains a CommandErrorLogger onto
 * that observable and wraps the chain in a SubscriptionHolder with an always-true predicate. The
 * logger receives a LogContext2 built from the wrapper's logger, the command context's conversion
 * context and an error code from the supplier.
 */
package unnamed;

import com.google.common.base.Supplier;

/**
 * Maps an error to a failing completable, logging it first when
 * {@link ViewUtils2#isIgnorableError} holds for it.
 */
public final class ConditionalFailureHandler implements Scheduler3 {
  public final CommandWrapper wrapper;
  public final boolean enabled;
  public final CommandContext2 commandContext;
  public final Supplier errorCodeSupplier;

  public ConditionalFailureHandler(final CommandWrapper wrapper, final boolean flag, final CommandContext2 ctx, final Supplier supplier) {
    this.wrapper = wrapper;
    this.enabled = flag;
    this.commandContext = ctx;
    this.errorCodeSupplier = supplier;
  }

  @Override
  public final Object apply(final Object o) {
    final Throwable t = (Throwable) o;
    final bvjr completable;
    // The supplier is called only on this branch. It must return a non-null Integer, and the
    // command context must be a ConversionSource, or this branch throws.
    if (ViewUtils2.isIgnorableError(this.enabled, t)) {
      final Supplier errorCodeSupplier = this.errorCodeSupplier;
      final CommandContext2 ctx = this.commandContext;
      final CommandWrapper wrapper = this.wrapper;
      final ConversionContext conversionContext = ((ConversionSource) ctx).conversionContext;
      final LogContext2 baseContext = wrapper.logContext;
      final LogContext2 contextWithConversion = new LogContext2(baseContext.logger, conversionContext, baseContext.errorCode);
      final int errorCode = (Integer) errorCodeSupplier.get();
      final ErrorLogger7 logger = contextWithConversion.logger;
      final ConversionContext updatedConversionContext = contextWithConversion.conversionContext;
      // The wrapper's own error code is dropped: the first context only swaps in the conversion
      // context, and this one replaces the code with the supplier's.
      final LogContext2 logContext = new LogContext2(logger, updatedConversionContext, errorCode);
      final ErrorObservable result = new ErrorObservable(t);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      final CommandErrorLogger observer = new CommandErrorLogger(logContext);
      final ValueConsumer emptyConsumer = bvnb.d;
      final Action5 emptyAction = bvnb.c;
      final ObservableChain onErrorResumeNext = new ObservableChain(result, emptyConsumer, observer, emptyAction, emptyAction);
      assemblyHook = ErrorReporter6.assemblyHook;
      final Predicate2 alwaysTrue = StreamDefaults.alwaysTrue;
      completable = new SubscriptionHolder(onErrorResumeNext, alwaysTrue);
      assemblyHook = ErrorReporter6.assemblyHook;
    } else {
      // Errors the check rejects pass through as a plain error observable with no logging.
      final ErrorObservable result2 = new ErrorObservable(t);
      final Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      completable = result2;
    }
    return completable;
  }
}

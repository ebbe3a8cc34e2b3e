/*
 * Dispatches the command from commandSource on a tap: onTap builds a code 9 conversion event from
 * the view and an ElementsBinder2 layout source, requests the command from the owner's converter,
 * and subscribes to it. It differs from the click listeners in two ways. It takes its log context
 * from owner.listener instead of owner.errorContext. It subscribes through ObservableChain,
 * ErrorCompleteCompletable and SubscribeTask, with bvnb.f as the predicate.
 */
package unnamed;

import android.view.View;

final class TapListener2 implements TapListener9 {
  final ActionSource2 commandSource;
  final ElementsBinder2 layoutSource;
  final ConversionModifier viewConfig;
  final ConversionContext extensionHolder;
  final ElementsTreeBinder owner;

  public TapListener2(ElementsTreeBinder owner, ActionSource2 commandSource, ElementsBinder2 layoutSource, ConversionModifier viewConfig, ConversionContext extensionHolder) {
    this.commandSource = commandSource;
    this.layoutSource = layoutSource;
    this.viewConfig = viewConfig;
    this.extensionHolder = extensionHolder;
    this.owner = owner;
  }

  @Override
  public final void onTap(View view) {
    ElementsBinder2 layoutSource = this.layoutSource;
    ConversionModifier viewConfig = this.viewConfig;
    ConversionContext extension = this.extensionHolder;
    ActionSource2 commandSource = this.commandSource;
    ElementsTreeBinder owner = this.owner;
    bvjr request = owner.converter.request(commandSource.getCommand(), ElementsTreeBinder.createConversionEvent(view, null, 9, null, null, layoutSource, viewConfig, extension, null));
    // owner.listener supplies the logger and the fallback code, but the ConversionContext in the
    // new LogContext2 is still this listener's own.
    LogContext2 ownerContext = owner.listener;
    int errorCode = ownerContext.errorCode;
    ElementsLogger logger = ownerContext.logger;
    LogContext2 logContext = new LogContext2(logger, extension, errorCode);
    CommandErrorLogger errorLogger = new CommandErrorLogger(logContext);
    ValueConsumer emptyConsumer = bvnb.d;
    Action5 emptyAction = bvnb.c;
    ObservableChain callbacks = new ObservableChain(request, emptyConsumer, errorLogger, emptyAction, emptyAction);
    Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
    Predicate2 defaultPredicate = bvnb.f;
    ErrorCompleteCompletable subscription = new ErrorCompleteCompletable(callbacks, defaultPredicate);
    Scheduler3 secondAssemblyHook = ErrorReporter6.assemblyHook;
    Scheduler3 thirdAssemblyHook = ErrorReporter6.assemblyHook;
    ResultObserver observer = new ResultObserver();
    // A NullPointerException escapes unchanged; other non-fatal throwables are reported and
    // rethrown wrapped in a NullPointerException, so nothing is registered after a failed
    // subscribe.
    try {
      SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
      SubscribeTask errorCompleteObserver = new SubscribeTask(subscription, observer);
      subscription.source.subscribe(errorCompleteObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      wrapped.initCause(e);
      throw wrapped;
    }
    ElementsTreeBinder binder = this.owner;
    ConversionContext context = this.extensionHolder;
    // The observer joins the context's disposables only when the owner is enabled and the
    // ConversionContextImpl has non-null disposables.
    if (binder.enabled) {
      Disposable3 disposables = ((ConversionContextImpl) context).disposables;
      if (disposables != null) {
        disposables.add(observer);
      }
    }
  }
}

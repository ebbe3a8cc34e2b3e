/*
 * Builds ElementsInteractionLogger instances from injected providers, in four variants sharing one
 * path. Each method requires the delegate behind specSource to be set, obtains a runtime, logging
 * context, clock, metrics and state, requires the scope provider's delegate to be set, and
 * constructs the logger. The variants differ only in the Command2 and LoggedElement passed, each
 * null unless the method takes it as a parameter.
 */
package unnamed;

import javax.inject.Provider;

public final class ObserverSpecFactory {
  private final Provider loggerProvider;

  private final Provider clockProvider;

  private final Provider metricsProvider;

  /**
   * specSource and scopeProvider must be DelegatingProviders; their delegates are read on every
   * create call, not here, so they may be set after construction.
   */
  private final Provider specSource;

  private final Provider stateProvider;

  /**
   * runtimeProvider, clockProvider, metricsProvider and stateProvider are cast to RuntimeFactory,
   * ClockFactory, MetricsFactory and StateFactory only on use, so a wrong type surfaces as
   * ClassCastException when a logger is created.
   */
  private final Provider runtimeProvider;

  private final Provider scopeProvider;

  public ObserverSpecFactory(Provider provider, Provider specSource, Provider runtimeProvider, Provider loggerProvider, Provider clockProvider, Provider metricsProvider, Provider stateProvider, Provider scopeProvider) {
    // Each getClass() call throws NullPointerException on a null argument, so a missing provider
    // stops construction instead of a later create call.
    provider.getClass();
    specSource.getClass();
    this.specSource = specSource;
    runtimeProvider.getClass();
    this.runtimeProvider = runtimeProvider;
    loggerProvider.getClass();
    this.loggerProvider = loggerProvider;
    clockProvider.getClass();
    this.clockProvider = clockProvider;
    metricsProvider.getClass();
    this.metricsProvider = metricsProvider;
    stateProvider.getClass();
    this.stateProvider = stateProvider;
    scopeProvider.getClass();
    this.scopeProvider = scopeProvider;
  }

  /**
   * Builds a logger with neither a command nor a logged element.
   */
  public final ElementsInteractionLogger createObserverSpec(InteractionLogger logger) {
    InjectProvider handler = ((DelegatingProvider) specSource).delegate;
    // An unset delegate ends the call with IllegalStateException before any other provider is
    // queried; the next line fetches the HandlerFactory2 and fails with NullPointerException if it
    // is null.
    if (handler != null) {
      ((HandlerFactory2) handler.get()).getClass();
      // Rejects a null logger before the remaining providers are called.
      logger.getClass();
      Provider runtimeSource = runtimeProvider;
      Provider loggerSource = loggerProvider;
      Provider clockSource = clockProvider;
      Provider metricsSource = metricsProvider;
      // Providers are called in a fixed order: runtime, logging object, clock, metrics, state,
      // then the scope delegate, so a failure at the scope step comes after all the others have
      // been queried.
      ElementsRuntime runtime = ((RuntimeFactory) runtimeSource).get();
      Object loggingObject = loggerSource.get();
      ElementsClock clock = ((ClockFactory) clockSource).get();
      ((MetricsFactory) metricsSource).get();
      Provider stateSource = stateProvider;
      Provider scopeSource = scopeProvider;
      ElementsState state = ((StateFactory) stateSource).get();
      InjectProvider scopeHandler = ((DelegatingProvider) scopeSource).delegate;
      // An unset scope delegate throws IllegalStateException here; a set delegate that yields null
      // fails the getClass() check below.
      if (scopeHandler != null) {
        InteractionScope scope = (InteractionScope) scopeHandler.get();
        scope.getClass();
        // A logging value that is not a LoggingContext fails with ClassCastException only at this
        // point, after every provider has been called.
        LoggingContext loggingContext = (LoggingContext) loggingObject;
        return new ElementsInteractionLogger(runtime, loggingContext, clock, state, scope, logger, (Command2) null, (LoggedElement) null);
      } else {
        throw new IllegalStateException();
      }
    } else {
      throw new IllegalStateException();
    }
  }

  /**
   * Same path as createObserverSpec but forwards loggedElement; it is not null-checked, so null
   * yields the same logger createObserverSpec would build.
   */
  public final ElementsInteractionLogger createObserverSpecWithListener(InteractionLogger logger, LoggedElement loggedElement) {
    InjectProvider handler = ((DelegatingProvider) specSource).delegate;
    if (handler != null) {
      ((HandlerFactory2) handler.get()).getClass();
      logger.getClass();
      Provider runtimeSource = runtimeProvider;
      Provider loggerSource = loggerProvider;
      Provider clockSource = clockProvider;
      Provider metricsSource = metricsProvider;
      ElementsRuntime runtime = ((RuntimeFactory) runtimeSource).get();
      Object loggingObject = loggerSource.get();
      ElementsClock clock = ((ClockFactory) clockSource).get();
      ((MetricsFactory) metricsSource).get();
      Provider stateSource = stateProvider;
      Provider scopeSource = scopeProvider;
      ElementsState state = ((StateFactory) stateSource).get();
      InjectProvider scopeHandler = ((DelegatingProvider) scopeSource).delegate;
      if (scopeHandler != null) {
        InteractionScope scope = (InteractionScope) scopeHandler.get();
        scope.getClass();
        LoggingContext loggingContext = (LoggingContext) loggingObject;
        return new ElementsInteractionLogger(runtime, loggingContext, clock, state, scope, logger, (Command2) null, loggedElement);
      } else {
        throw new IllegalStateException();
      }
    } else {
      throw new IllegalStateException();
    }
  }

  /**
   * Forwards command with a null LoggedElement; neither logger nor command is null-checked here,
   * so both reach the constructor as given.
   */
  public final ElementsInteractionLogger createEnterSpec(InteractionLogger logger, Command2 command) {
    InjectProvider handler = ((DelegatingProvider) specSource).delegate;
    if (handler != null) {
      ((HandlerFactory2) handler.get()).getClass();
      Provider runtimeSource = runtimeProvider;
      Provider loggerSource = loggerProvider;
      Provider clockSource = clockProvider;
      Provider metricsSource = metricsProvider;
      ElementsRuntime runtime = ((RuntimeFactory) runtimeSource).get();
      Object loggingObject = loggerSource.get();
      ElementsClock clock = ((ClockFactory) clockSource).get();
      ((MetricsFactory) metricsSource).get();
      Provider stateSource = stateProvider;
      Provider scopeSource = scopeProvider;
      ElementsState state = ((StateFactory) stateSource).get();
      InjectProvider scopeHandler = ((DelegatingProvider) scopeSource).delegate;
      if (scopeHandler != null) {
        InteractionScope scope = (InteractionScope) scopeHandler.get();
        scope.getClass();
        LoggingContext loggingContext = (LoggingContext) loggingObject;
        return new ElementsInteractionLogger(runtime, loggingContext, clock, state, scope, logger, command, (LoggedElement) null);
      } else {
        throw new IllegalStateException();
      }
    } else {
      throw new IllegalStateException();
    }
  }

  /**
   * Builds the logger with the same checks and arguments as createEnterSpec: the given command and
   * a null LoggedElement.
   */
  public final ElementsInteractionLogger createExitSpec(InteractionLogger logger, Command2 command) {
    InjectProvider handler = ((DelegatingProvider) specSource).delegate;
    if (handler != null) {
      ((HandlerFactory2) handler.get()).getClass();
      Provider runtimeSource = runtimeProvider;
      Provider loggerSource = loggerProvider;
      Provider clockSource = clockProvider;
      Provider metricsSource = metricsProvider;
      ElementsRuntime runtime = ((RuntimeFactory) runtimeSource).get();
      Object loggingObject = loggerSource.get();
      ElementsClock clock = ((ClockFactory) clockSource).get();
      ((MetricsFactory) metricsSource).get();
      Provider stateSource = stateProvider;
      Provider scopeSource = scopeProvider;
      ElementsState state = ((StateFactory) stateSource).get();
      InjectProvider scopeHandler = ((DelegatingProvider) scopeSource).delegate;
      if (scopeHandler != null) {
        InteractionScope scope = (InteractionScope) scopeHandler.get();
        scope.getClass();
        LoggingContext loggingContext = (LoggingContext) loggingObject;
        return new ElementsInteractionLogger(runtime, loggingContext, clock, state, scope, logger, command, (LoggedElement) null);
      } else {
        throw new IllegalStateException();
      }
    } else {
      throw new IllegalStateException();
    }
  }
}

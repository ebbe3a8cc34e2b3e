/*
 * Builds a NetworkRetryControllerProdContainerRegistrar for a Dagger graph from five providers.
 * The constructor stores the providers, and each get() resolves all five and passes them to
 * newInstance. Every get() therefore yields a new registrar with its own once-only registration
 * state. create() builds the factory, and newInstance() builds a registrar from values a caller
 * already holds.
 */
package com.google.android.libraries.youtube.net.retries;

import com.google.android.libraries.youtube.net.logging.EventLoggerBlockRegistration;

import javax.inject.Provider;

import unnamed.ClockBlockImplRegistration;
import unnamed.ContainerLoader;
import dagger.internal.Factory;
import unnamed.RandomBlockImplRegistration;
import unnamed.TimerBlockImplRegistration;

public final class NetworkRetryControllerProdContainerRegistrar_Factory
    implements Factory<NetworkRetryControllerProdContainerRegistrar> {
  /**
   * None of the five providers is cached here; any scoping or reuse comes from the provider
   * itself.
   */
  private final Provider<ContainerLoader> containerLoaderProvider;
  private final Provider<ClockBlockImplRegistration> clockBlockImplRegistrationProvider;
  private final Provider<RandomBlockImplRegistration> randomBlockImplRegistrationProvider;
  private final Provider<TimerBlockImplRegistration> timerBlockImplRegistrationProvider;
  private final Provider<EventLoggerBlockRegistration> eventLoggerBlockRegistrationProvider;

  public NetworkRetryControllerProdContainerRegistrar_Factory(
      Provider<ContainerLoader> containerLoaderProvider,
      Provider<ClockBlockImplRegistration> clockBlockImplRegistrationProvider,
      Provider<RandomBlockImplRegistration> randomBlockImplRegistrationProvider,
      Provider<TimerBlockImplRegistration> timerBlockImplRegistrationProvider,
      Provider<EventLoggerBlockRegistration> eventLoggerBlockRegistrationProvider) {
    // No null checks are made here; a null provider fails only when get() dereferences it.
    this.containerLoaderProvider = containerLoaderProvider;
    this.clockBlockImplRegistrationProvider = clockBlockImplRegistrationProvider;
    this.randomBlockImplRegistrationProvider = randomBlockImplRegistrationProvider;
    this.timerBlockImplRegistrationProvider = timerBlockImplRegistrationProvider;
    this.eventLoggerBlockRegistrationProvider = eventLoggerBlockRegistrationProvider;
  }

  @Override
  public NetworkRetryControllerProdContainerRegistrar get() {
    // Providers are resolved in argument order, from the loader first to the event logger last.
    // One that throws stops the build before the registrar exists.
    return newInstance(
        containerLoaderProvider.get(),
        clockBlockImplRegistrationProvider.get(),
        randomBlockImplRegistrationProvider.get(),
        timerBlockImplRegistrationProvider.get(),
        eventLoggerBlockRegistrationProvider.get());
  }

  /**
   * Does the same as calling the constructor directly.
   */
  public static NetworkRetryControllerProdContainerRegistrar_Factory create(
      Provider<ContainerLoader> containerLoaderProvider,
      Provider<ClockBlockImplRegistration> clockBlockImplRegistrationProvider,
      Provider<RandomBlockImplRegistration> randomBlockImplRegistrationProvider,
      Provider<TimerBlockImplRegistration> timerBlockImplRegistrationProvider,
      Provider<EventLoggerBlockRegistration> eventLoggerBlockRegistrationProvider) {
    return new NetworkRetryControllerProdContainerRegistrar_Factory(containerLoaderProvider,
        clockBlockImplRegistrationProvider, randomBlockImplRegistrationProvider,
        timerBlockImplRegistrationProvider, eventLoggerBlockRegistrationProvider);
  }

  public static NetworkRetryControllerProdContainerRegistrar newInstance(
      ContainerLoader containerLoader,
      ClockBlockImplRegistration clockBlockImplRegistration,
      RandomBlockImplRegistration randomBlockImplRegistration,
      TimerBlockImplRegistration timerBlockImplRegistration,
      EventLoggerBlockRegistration eventLoggerBlockRegistration) {
    // Building the registrar does not register the container; that happens only on its register()
    // call.
    return new NetworkRetryControllerProdContainerRegistrar(containerLoader,
        clockBlockImplRegistration, randomBlockImplRegistration, timerBlockImplRegistration,
        eventLoggerBlockRegistration);
  }
}

/*
 * Assembles a YoutubeUnpluggedProdContainer from six registrations. Five are built by reaching
 * through each injected provider's concrete type to its underlying factory-provider or dependency
 * fields, then wrapping a new creator in a JavaRegistration. The ECatcher registration comes
 * straight from its provider. Every get() builds new creators and registrations, and each injected
 * provider must be the exact concrete type it is cast to, or a ClassCastException is thrown.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.blocks.YoutubeUnpluggedProdContainer;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;
import com.google.android.libraries.youtube.net.error.ECatcherLoggerBlockRegistration;

import java.util.Objects;

public final class UnpluggedProdContainerProvider implements Provider2 {
  private final InjectProvider manifestLoaderProvider;

  private final InjectProvider moduleRegistrationProvider;

  private final InjectProvider registration3Provider;

  private final InjectProvider cachedListRegistrationProvider;

  private final InjectProvider sourceRegistrationProvider;

  private final InjectProvider dependencyRegistrationProvider;

  private final InjectProvider executorRegistrationProvider;

  private final InjectProvider registrationModuleProvider;

  private final InjectProvider javaRegistrationProvider;

  private final InjectProvider ecatcherProvider;

  public UnpluggedProdContainerProvider(InjectProvider manifestLoaderProvider, InjectProvider moduleRegistrationProvider, InjectProvider registration3Provider, InjectProvider cachedListRegistrationProvider, InjectProvider sourceRegistrationProvider, InjectProvider dependencyRegistrationProvider, InjectProvider executorRegistrationProvider, InjectProvider registrationModuleProvider, InjectProvider javaRegistrationProvider, InjectProvider ecatcherProvider) {
    this.manifestLoaderProvider = manifestLoaderProvider;
    this.moduleRegistrationProvider = moduleRegistrationProvider;
    this.registration3Provider = registration3Provider;
    this.cachedListRegistrationProvider = cachedListRegistrationProvider;
    this.sourceRegistrationProvider = sourceRegistrationProvider;
    this.dependencyRegistrationProvider = dependencyRegistrationProvider;
    this.executorRegistrationProvider = executorRegistrationProvider;
    this.registrationModuleProvider = registrationModuleProvider;
    this.javaRegistrationProvider = javaRegistrationProvider;
    this.ecatcherProvider = ecatcherProvider;
  }

  @Override
  public YoutubeUnpluggedProdContainer get() {
    JavaRuntime$ManifestLoader manifestLoader = (JavaRuntime$ManifestLoader) manifestLoaderProvider.get();
    ModuleRegistrationFactoryProvider moduleSource = (ModuleRegistrationFactoryProvider) ((ModuleRegistrationProvider) moduleRegistrationProvider).factoryProvider;
    // The module and executor creators take the bindings, factories and registration providers
    // unwrapped. The dependency and block creators each get a ProviderWrapper2 around a single
    // non-null dependency.
    ModuleRegistrationCreator moduleCreator = new ModuleRegistrationCreator(moduleSource.bindingsProvider, moduleSource.factoriesProvider, moduleSource.registrationProvider);
    ModuleJavaRegistration moduleRegistration = new ModuleJavaRegistration(moduleCreator);
    InjectProvider registration3Dependency = ((RegistrationProvider3) registration3Provider).dependencyProvider;
    InjectProvider cachedListDependency = ((CachedListRegistrationProvider) cachedListRegistrationProvider).dependencyProvider;
    InjectProvider sourceDependency = ((SourceRegistrationFactoryProvider) ((SourceRegistrationFactory) sourceRegistrationProvider).factoryProvider).dependencyProvider;
    // The source creator takes its dependency provider bare, without the null check or wrapper
    // used for the dependency and block registrations.
    SourceRegistrationCreator sourceCreator = new SourceRegistrationCreator(sourceDependency);
    SourceJavaRegistration sourceRegistration = new SourceJavaRegistration(sourceCreator);
    InjectProvider dependencyDependency = ((DependencyRegistrationFactoryProvider) ((DependencyRegistrationFactory) dependencyRegistrationProvider).factoryProvider).dependencyProvider;
    // requireNonNull fails at get() time with NullPointerException when the dependency factory
    // provider has no dependency set; the block dependency below is checked the same way.
    ProviderWrapper2 dependencyWrapper = new ProviderWrapper2(Objects.requireNonNull(dependencyDependency));
    DependencyRegistrationCreator dependencyCreator = new DependencyRegistrationCreator(dependencyWrapper);
    DependencyJavaRegistration dependencyRegistration = new DependencyJavaRegistration(dependencyCreator);
    ExecutorRegistrationFactoryProvider executorSource = (ExecutorRegistrationFactoryProvider) ((ExecutorRegistrationFactory) executorRegistrationProvider).factoryProvider;
    ExecutorRegistrationCreator executorCreator = new ExecutorRegistrationCreator(executorSource.bindingsProvider, executorSource.factoriesProvider, executorSource.registrationProvider);
    ExecutorJavaRegistration executorRegistration = new ExecutorJavaRegistration(executorCreator);
    InjectProvider moduleDependency = ((RegistrationModule) registrationModuleProvider).dependencyProvider;
    InjectProvider blockDependency = ((BlockRegistrationFactoryProvider) ((JavaRegistrationFactory) javaRegistrationProvider).factoryProvider).dependencyProvider;
    ProviderWrapper2 blockWrapper = new ProviderWrapper2(Objects.requireNonNull(blockDependency));
    BlockRegistrationCreator blockCreator = new BlockRegistrationCreator(blockWrapper);
    BlockJavaRegistration blockRegistration = new BlockJavaRegistration(blockCreator);
    // The ECatcher registration is fetched untyped and cast to ECatcherLoggerBlockRegistration in
    // the constructor call, so a wrong type surfaces there as ClassCastException.
    Object ecatcherRegistration = ecatcherProvider.get();
    // Arguments go in the order module, source, dependency, executor, block, then ECatcher. Apart
    // from whatever ecatcherProvider returns, all of them were created during this call.
    return new YoutubeUnpluggedProdContainer(moduleRegistration, sourceRegistration, dependencyRegistration, executorRegistration, blockRegistration, (ECatcherLoggerBlockRegistration) ecatcherRegistration);
  }
}

/*
 * Dependency provider that builds a new YoutubeActivityContainer on each get() call. The container
 * is handed the JavaRegistrationImpl2 from the registry provider, and the manifest loader is
 * fetched from its own provider first.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.blocks.YoutubeActivityContainer;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;

public final class ActivityContainerFactory implements Provider2 {
  public final InjectProvider manifestLoaderProvider;

  public final InjectProvider registryProvider;

  public ActivityContainerFactory(InjectProvider manifestLoaderProvider, InjectProvider registryProvider) {
    this.manifestLoaderProvider = manifestLoaderProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public Object get() {
    JavaRuntime$ManifestLoader manifestLoader = (JavaRuntime$ManifestLoader) manifestLoaderProvider.get();
    // The registry provider must really be a RegistrationProvider2, or the cast throws
    // ClassCastException.
    return new YoutubeActivityContainer((JavaRegistrationImpl2) ((RegistrationProvider2) registryProvider).get());
  }
}

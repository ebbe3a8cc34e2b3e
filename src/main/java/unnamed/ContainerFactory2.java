package unnamed;

import com.google.android.libraries.blocks.Container;

/**
 * A blocks container definition: a fixed id and the ways to create its native container from a
 * flags message, with or without a parent container and a manifest.
 */
public interface ContainerFactory2 {
  int getId();

  Container createDefaultContainer();

  Container createContainer(FlagsMessage2 flags);

  Container createChildContainer(FlagsMessage2 flags, Container parent);

  Container createContainerWithManifest(FlagsMessage2 flags, CountersMessage manifest, Container parent);
}

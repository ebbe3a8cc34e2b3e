/*
 * Wraps the container from the injected provider in a StreamHandle on each get() call. When
 * fetching the container throws a StatusException, the experiment flags in the FlagValues snapshot
 * decide the outcome. If a boolean flag is set and the error code is FAILED_PRECONDITION, an
 * InvalidatedContainerTag marker is returned in place of the stream. In every other case the
 * exception is rethrown.
 */
package com.google.android.libraries.youtube.rendering.elements;

import unnamed.Flags;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.StatusException;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.ConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ExperimentConfig;
import unnamed.FlagValues;
import unnamed.InvalidatedContainerTag;
import unnamed.StatusCode;
import unnamed.StreamHandle;

/** Container stream supplier that handles invalidated containers. */
public final class ContainerStreamSupplier implements Supplier {

  public final Provider<Container> containerProvider;
  public final FlagValues context;

  public ContainerStreamSupplier(Provider<Container> containerProvider, FlagValues context) {
    this.containerProvider = containerProvider;
    this.context = context;
  }

  @Override
  public final Object get() {
    try {
      // The provider is queried once per call, and only StatusException is intercepted; other
      // exceptions from the provider or the StreamHandle constructor pass straight out.
      return new StreamHandle(containerProvider.get());
    } catch (StatusException e) {
      FlagValues flags = context;
      if (flags.startOffset + 25 >= 0) {
        boolean initialized = Flags.state.initialized;
      }
      boolean initialized = Flags.state.initialized;
      ConfigSource config = flags.snapshot;
      // With a null snapshot, no flag lookup happens and the exception is rethrown.
      if (config != null) {
        ExperimentConfig overrides = config.getConfig().experimentConfig;
        if (overrides == null) {
          overrides = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45724732L);
        if (flag == null) {
          flag = null;
        }
        // The flag counts only when its valueCase is 1 and its value, read as a Boolean, is true.
        if (flag != null
            && flag.valueCase == 1
            && (Boolean) flag.value
            && e.code == StatusCode.FAILED_PRECONDITION) {
          // Marker returned instead of the stream when the container fails a precondition.
          return new InvalidatedContainerTag();
        }
      }
      // Rethrows the original exception unchanged when the snapshot is missing, the flag is absent
      // or false, or the code is anything other than FAILED_PRECONDITION.
      throw e;
    }
  }
}

/*
 * Supplies a double experiment flag, key 45417707, read from the client config behind a
 * FlagValues. If the config is not yet cached, it subscribes to the loader and blocks for its
 * first value. The result is 0.0 when there is no config source, no flag, or a flag that does not
 * hold a double.
 */
package com.google.android.libraries.youtube.systemhealth.capturers;

import com.google.common.base.Supplier;

import unnamed.bvkf;
import unnamed.LoadingConfigSource;
import unnamed.ClientConfig;
import unnamed.ErrorReporter6;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Exceptions;
import unnamed.FlagInitializer;
import unnamed.FlagValues;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.SubscribeHook;

public final class PrimesRequestFinishedListener$$ExternalSyntheticLambda2
  implements Supplier
{
  public final FlagValues flagHolder;
  
  public PrimesRequestFinishedListener$$ExternalSyntheticLambda2(FlagValues paramConfiguredFlagValues)
  {
    this.flagHolder = paramConfiguredFlagValues;
  }
  
  @Override
  public final Object get()
  {
    FlagValues localFlagValues = this.flagHolder;
    if (localFlagValues.endOffset + 2 >= 0) {
      boolean bool1 = FlagInitializer.instance.initialized;
    }
    boolean bool2 = FlagInitializer.instance.initialized;
    LoadingConfigSource localConfigSource = localFlagValues.configSource;
    // Default result; it stays 0.0 unless a flag with value case 4 is found.
    double d = 0.0D;
    if (localConfigSource != null)
    {
      ClientConfig localConfigWrapper;
      // A cached config is used directly; a loaded config is not written back here, so a later
      // call made while config is still null subscribes again.
      if (localConfigSource.config == null)
      {
        bvkf localConfigLoader = localConfigSource.configFuture;
        Object localObject1 = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver localResultHolder = new FirstValueObserver();
        // Blocks until the loader has delivered a config, falling back to the default instance.
        try
        {
          SubscribeHook localSubscribeHook = ErrorReporter6.onSubscribeHook;
          localConfigLoader.e(localResultHolder);
        }
        catch (NullPointerException localNullPointerException1)
        {
          throw localNullPointerException1;
        }
        catch (Throwable localThrowable)
        {
          // Fatal errors are rethrown first. Anything else is reported to ErrorReporter6 and rethrown
          // as a NullPointerException with the original as its cause.
          Exceptions.throwIfFatal(localThrowable);
          ErrorReporter6.onError(localThrowable);
          NullPointerException localNullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          localNullPointerException2.initCause(localThrowable);
          throw localNullPointerException2;
        }
        Object localObject2 = localResultHolder.blockingGet();
        if (localObject2 != null) {
          localConfigWrapper = (ClientConfig)localObject2;
        } else {
          localConfigWrapper = (ClientConfig)localObject1;
        }
      }
      else
      {
        localConfigWrapper = localConfigSource.config;
      }
      // A config without an experiment section is read as the default experiment config.
      ExperimentConfig localExperimentConfig = localConfigWrapper.experimentConfig;
      if (localExperimentConfig == null) {
        localExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag localExperimentFlag = (ExperimentFlag)localExperimentConfig.flags.get(Long.valueOf(45417707L));
      if (localExperimentFlag == null) {
        localExperimentFlag = null;
      }
      // Value case 4 is the only case read here, and the cast to Double relies on it; a flag of
      // any other case leaves 0.0. Example: a case 4 flag with value 0.25 makes get() return 0.25.
      if ((localExperimentFlag != null) && (localExperimentFlag.valueCase == 4)) {
        d = ((Double)localExperimentFlag.value).doubleValue();
      }
    }
    return Double.valueOf(d);
  }
}

/*
 * Assembles the ordered, immutable set of header decorators applied to requests. The visitor-ID
 * decorator is always included, and the page-ID and delegated-child decorators are included when
 * non-null. The rollout-token, OAuth and datasync decorators depend on boolean experiment flags
 * looked up by id in three config sources: the account snapshot, the client-infra snapshot, and a
 * loading config source that may load synchronously on first use. At most one OAuth decorator is
 * chosen, in the priority order cache-with-TTL, plain OAuth, then no-cache.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RolloutTokenHeaderDecorator;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import unnamed.FlagValues;
import unnamed.BlockingObserver;
import unnamed.ClientConfig;
import unnamed.ClientInfraClientConfig;
import unnamed.ConfigSource;
import unnamed.ErrorReporter6;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Exceptions;
import unnamed.FirstValueObserver;
import unnamed.FlagLoadState;
import unnamed.Flags;
import unnamed.LoadingConfigSource;
import unnamed.bvkf;
import unnamed.SubscribeHook;

public abstract class NetStatsHeaderDecoratorsModule {

  private NetStatsHeaderDecoratorsModule() {}

  // Each experiment flag, read as a boolean, gates one optional decorator.
  static Set provideStatsHeaderDecorators(
      VisitorIdDecorator visitorIdDecorator,
      RolloutTokenHeaderDecorator rolloutTokenHeaderDecorator,
      HeaderMapDecorator pageIdHeaderMapDecorator,
      HeaderMapDecorator noCacheOAuthHeaderMapDecorator,
      HeaderMapDecorator cacheOAuthWithTtlHeaderMapDecorator,
      HeaderMapDecorator oAuthHeaderMapDecorator,
      HeaderMapDecorator datasyncIdHeaderMapDecorator,
      HeaderMapDecorator delegatedChildHeaderMapDecorator,
      ClientInfraClientConfig clientInfraClientConfig,
      FlagValues accountClientConfig) {
    // ImmutableSet.Builder keeps first-insertion order and drops duplicates, so the order of the
    // add calls below is the iteration order of the returned set.
    ImmutableSet.Builder builder = new ImmutableSet.Builder();

    builder.add(visitorIdDecorator);
    int accountCounter = accountClientConfig.startOffset;
    if (accountCounter + 39 >= 0) {
      boolean accountEnabled = Flags.state.loaded;
    }
    FlagLoadState settings = Flags.state;
    boolean settingsEnabled = settings.loaded;
    ConfigSource accountStore = accountClientConfig.snapshot;
    ExperimentFlag datasyncFlag = null;
    // A null snapshot skips the rollout-token decorator entirely.
    if (accountStore != null) {
      ExperimentConfig experimentConfig = accountStore.getConfig().experimentConfig;
      // A config without experiment settings falls back to DEFAULT_INSTANCE, so the flag lookup
      // still runs against the default flags.
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experimentConfig.getClass();
      ExperimentFlag rolloutTokenFlag = (ExperimentFlag) experimentConfig.flags.get(45721495L);
      if (rolloutTokenFlag == null) {
        rolloutTokenFlag = null;
      }
      // Added only when the flag exists, its valueCase is 1 (the case whose value this code reads
      // as a Boolean), and that value is true. A missing flag, another case or false leaves the
      // decorator out.
      if (rolloutTokenFlag != null && rolloutTokenFlag.valueCase == 1
          && (Boolean) rolloutTokenFlag.value) {
        builder.add(rolloutTokenHeaderDecorator);
      }
    }
    if (pageIdHeaderMapDecorator != null) {
      builder.add(pageIdHeaderMapDecorator);
    }

    int infraCounter = clientInfraClientConfig.startOffset;
    if (infraCounter + 127 >= 0) {
      boolean infraEnabled = settings.loaded;
    }
    boolean infraEnabled = settings.loaded;
    ConfigSource infraStore = clientInfraClientConfig.snapshot;
    // The labeled block picks at most one OAuth decorator, because each break skips the later
    // choices. For example, a true TTL flag means only the TTL decorator is considered. A false
    // TTL flag with a true OAuth flag gives the plain OAuth decorator. Both flags false, or a null
    // infra snapshot, gives the no-cache decorator.
    oauthDecorators: {
      if (infraStore != null) {
        ExperimentConfig experimentConfig = infraStore.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag cacheWithTtlFlag = (ExperimentFlag) experimentConfig.flags.get(45638259L);
        if (cacheWithTtlFlag == null) {
          cacheWithTtlFlag = null;
        }
        if (cacheWithTtlFlag != null && cacheWithTtlFlag.valueCase == 1
            && (Boolean) cacheWithTtlFlag.value) {
          // The break happens even when this decorator is null, so a true flag with no decorator
          // yields no OAuth decorator at all instead of falling through.
          if (cacheOAuthWithTtlHeaderMapDecorator != null) {
            builder.add(cacheOAuthWithTtlHeaderMapDecorator);
          }
          break oauthDecorators;
        }
      }
      infraCounter += 72;
      if (infraCounter >= 0) {
        boolean fallbackEnabled = settings.loaded;
      }
      boolean fallbackEnabled = settings.loaded;
      if (infraStore != null) {
        ExperimentConfig experimentConfig = infraStore.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag oAuthFlag = (ExperimentFlag) experimentConfig.flags.get(45426416L);
        if (oAuthFlag == null) {
          oAuthFlag = null;
        }
        if (oAuthFlag != null && oAuthFlag.valueCase == 1 && (Boolean) oAuthFlag.value) {
          if (oAuthHeaderMapDecorator != null) {
            builder.add(oAuthHeaderMapDecorator);
          }
          break oauthDecorators;
        }
      }
      if (noCacheOAuthHeaderMapDecorator != null) {
        builder.add(noCacheOAuthHeaderMapDecorator);
      }
    }

    accountCounter += 21;
    if (accountCounter >= 0) {
      boolean datasyncEnabled = settings.loaded;
    }
    boolean datasyncEnabled = settings.loaded;
    LoadingConfigSource clientConfigStore = accountClientConfig.configSource;
    // Without a loading config source, the datasync decorator is never added.
    if (clientConfigStore != null) {
      ClientConfig clientConfig;
      if (clientConfigStore.config == null) {
        // No cached copy yet: load the config synchronously.
        bvkf configSource = clientConfigStore.configFuture;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        // NullPointerException passes through unchanged. Any other failure goes to
        // Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as
        // NullPointerException with the original as its cause.
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configSource.e(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        // A null result from the observer is replaced by ClientConfig.DEFAULT_INSTANCE, so the
        // flag lookup below always has a config.
        Object result = observer.blockingGet();
        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
      } else {
        // A cached config is read directly, with no loading.
        clientConfig = clientConfigStore.config;
      }
      ExperimentConfig experimentConfig = clientConfig.experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experimentConfig.getClass();
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45623069L);
      // A missing flag leaves datasyncFlag null, which keeps the datasync decorator out.
      if (flag != null) {
        datasyncFlag = flag;
      }
      // Both a true flag and a non-null decorator are required.
      if (datasyncFlag != null && datasyncFlag.valueCase == 1 && (Boolean) datasyncFlag.value
          && datasyncIdHeaderMapDecorator != null) {
        builder.add(datasyncIdHeaderMapDecorator);
      }
    }

    // Added last, after every flag-gated decorator.
    if (delegatedChildHeaderMapDecorator != null) {
      builder.add(delegatedChildHeaderMapDecorator);
    }

    return builder.build();
  }
}

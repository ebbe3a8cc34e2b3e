/*
 * Implements the media engine's fetch callbacks by delegating each one to a collaborator held by a
 * MediaFetchControllerWrapper: the network priority manager, the client info supplier, the clip
 * queue, an activity window and the current playback's media fetcher. acquireNetworkPriority and
 * getCurrentPlaybackPosition report any failure as a warning. They then read the player config,
 * from the cached value or the config stream, and rethrow unless an experiment flag is set to
 * true. getClientInfo always reports and rethrows. isNetworkActive and prefetch have no error
 * handling of their own.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import j$.util.DesugarCollections;

import unnamed.ActivityWindow;
import unnamed.LoadingConfigSource;
import unnamed.ConfigStream;
import unnamed.DoubleCheckLazy;
import unnamed.ErrorReporter6;
import unnamed.ErrorLevel;
import unnamed.ErrorReport;
import unnamed.ErrorReporting;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Exceptions;
import unnamed.FetchController;
import unnamed.MediaFetchHost;
import unnamed.MediaFetcher;
import unnamed.Playback;
import unnamed.PlaybackController;
import unnamed.ClientConfig;
import unnamed.ResponseHolder;
import unnamed.ResponseHolderImpl;
import unnamed.SubscribeHook;

/**
 * MediaFetchCallbacks implementation backed by a MediaFetchControllerWrapper.
 */
public class MediaFetchControllerWrapper$MediaFetchCallbacksImpl extends MediaFetchCallbacks {
    /**
     * Every callback reads its collaborators from this wrapper on each call, so changes the
     * wrapper makes to those fields are seen by the next callback.
     */
    public final MediaFetchControllerWrapper wrapper;

    public MediaFetchControllerWrapper$MediaFetchCallbacksImpl(MediaFetchControllerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void acquireNetworkPriority(boolean z) {
        try {
            // The flag z is passed through unchanged, so the caller decides both acquiring and
            // releasing.
            wrapper.networkPriorityManager.setActive(z);
        } catch (Throwable th) {
            // The failure is reported with category 13 at warning level before the flag decides
            // whether it propagates, so it is logged even when it is rethrown.
            ErrorReport errorReport = ErrorReporting.create(th, 13, ErrorLevel.ERROR_LEVEL_WARNING, "fail to acquireNetworkPriority");
            wrapper.errorHandler.reporter.report(errorReport);
            LoadingConfigSource configStore = wrapper.playerComponents.settings.configStore;
            ClientConfig playerConfig;
            // The cached config is used when present. Otherwise the config stream is subscribed
            // once and its value is read, with ClientConfig.DEFAULT_INSTANCE used when no value arrived.
            if (configStore.config == null) {
                bvkf configStream = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResponseHolder responseHolder = new ResponseHolderImpl();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    configStream.e(responseHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable subscribeError) {
                    Exceptions.throwIfFatal(subscribeError);
                    ErrorReporter6.onError(subscribeError);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(subscribeError);
                    throw wrapped;
                }
                Object value = responseHolder.getValue();
                playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                playerConfig = configStore.config;
            }
            // A config without experiments falls back to ExperimentConfig.DEFAULT_INSTANCE, so the
            // flag lookup below always has a map to read.
            ExperimentConfig experimentConfig = playerConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(experimentConfig.flags).get(45460166L);
            // Rethrow unless the experiment flag asks to swallow the failure.
            if (experimentFlag == null || experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue()) {
                throw th;
            }
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            // A new ClientInfo is built from a fresh builder on every call. Any failure is
            // reported and then always rethrown, with no flag to swallow it.
            return (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) wrapper.supplier).builderProvider.get().build();
        } catch (Throwable th) {
            ErrorReport errorReport = ErrorReporting.create(th, 13, ErrorLevel.ERROR_LEVEL_WARNING, "fail to getClientInfo");
            wrapper.errorHandler.reporter.report(errorReport);
            throw th;
        }
    }

    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            // A null position is passed on as null. Long.MAX_VALUE maps to Time.MAX_VALUE. Any
            // other value becomes a Time with timescale 1000000; for example 2500000 becomes
            // Time(2500000, 1000000).
            Long l = wrapper.clipQueue.currentPosition();
            if (l == null) {
                return null;
            }
            if (l.longValue() != Long.MAX_VALUE) {
                return new Time(l.longValue(), 1000000L);
            }
            return Time.MAX_VALUE;
        } catch (Throwable th) {
            ErrorReport errorReport = ErrorReporting.create(th, 13, ErrorLevel.ERROR_LEVEL_WARNING, "fail to getCurrentPlaybackPosition");
            wrapper.errorHandler.reporter.report(errorReport);
            LoadingConfigSource configStore = wrapper.playerComponents.settings.configStore;
            ClientConfig playerConfig;
            if (configStore.config == null) {
                bvkf configStream = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResponseHolder responseHolder = new ResponseHolderImpl();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    configStream.e(responseHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable subscribeError) {
                    Exceptions.throwIfFatal(subscribeError);
                    ErrorReporter6.onError(subscribeError);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(subscribeError);
                    throw wrapped;
                }
                Object value = responseHolder.getValue();
                playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                playerConfig = configStore.config;
            }
            ExperimentConfig experimentConfig = playerConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(experimentConfig.flags).get(45460166L);
            // Rethrow unless the experiment flag asks to swallow the failure.
            if (experimentFlag == null || experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue()) {
                throw th;
            }
            // When the flag swallows the failure, callers see the same null as for an unknown
            // position.
            return null;
        }
    }

    @Override
    public final boolean isNetworkActive() {
        ActivityWindow activityWindow = wrapper.lifecycleRegistry;
        // An expiry of 0 means no deadline, so the network counts as active. Otherwise it is
        // active only before the deadline: with expiry 5000, a clock reading of 4999 gives true
        // and 5000 gives false.
        if (activityWindow.expiryMillis != 0) {
            return activityWindow.clock.now() < activityWindow.expiryMillis;
        }
        return true;
    }

    @Override
    public final void prefetch(boolean z) {
        // If there is no playback or no fetch controller, the call does nothing and the prefetch
        // setting is dropped, not remembered for later.
        Playback playback = ((PlaybackController) wrapper.wrapperInterface).session.playback;
        if (playback != null) {
            FetchController fetchController = playback.fetchController;
            if (fetchController != null) {
                DoubleCheckLazy mediaFetcherProvider = (DoubleCheckLazy) ((MediaFetchHost) fetchController).component.mediaFetcherProvider;
                // An UNINITIALIZED instance means the fetcher has not been built yet, so
                // initializeAndGet builds it first. A prefetch call can therefore create the media
                // fetcher.
                Object instance = mediaFetcherProvider.instance;
                ((MediaFetcher) (instance == DoubleCheckLazy.UNINITIALIZED ? mediaFetcherProvider.initializeAndGet() : instance)).setPrefetch(z);
            }
        }
    }
}

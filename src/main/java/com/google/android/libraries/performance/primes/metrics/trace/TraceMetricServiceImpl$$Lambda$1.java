/*
 * Builds a probability sampler for trace metrics from two configuration providers, read again on
 * each get call. The mode configuration is checked first, and full sampling gives probability 1
 * without reading the trace configuration at all. Otherwise the sampling probability comes from
 * the trace configuration, with built-in defaults when none is supplied.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import android.os.SystemClock;

import com.google.common.base.Supplier;

import java.util.Random;

import javax.inject.Provider;

import unnamed.ConfigurationSupplier;
import unnamed.MetricConfigurations;
import unnamed.ModeConfigurationsProvider;
import unnamed.ProbabilitySampler;
import unnamed.TraceConfigurations;
import unnamed.TraceConfigurationsBuilder;
import unnamed.TraceConfigurationsProvider;
import unnamed.TraceModeConfigurations;

public final class TraceMetricServiceImpl$$Lambda$1 implements Supplier {
    private final Provider modeConfigurationsProvider;
    private final Provider traceConfigurationsProvider;

    public TraceMetricServiceImpl$$Lambda$1(Provider modeConfigurationsProvider, Provider traceConfigurationsProvider) {
        this.modeConfigurationsProvider = modeConfigurationsProvider;
        this.traceConfigurationsProvider = traceConfigurationsProvider;
    }

    @Override
    public final Object get() {
        Provider provider = this.modeConfigurationsProvider;
        Provider provider2 = this.traceConfigurationsProvider;
        // When no mode configuration is set, one built from the builder's defaults is used
        // instead.
        TraceModeConfigurations modeConfigurations = (TraceModeConfigurations) ((MetricConfigurations) ((ModeConfigurationsProvider) provider).configurations.get()).traceModeConfigurations().getOrDefault(TraceModeConfigurations.newBuilder().build());
        // Enforces the provider's non-null contract, so a null from getOrDefault ends in this
        // exception rather than a later failure.
        if (modeConfigurations == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        float samplingProbability;
        if (modeConfigurations.isFullSampling()) {
            samplingProbability = 1.0f;
        } else {
            ConfigurationSupplier configurationSupplier = ((MetricConfigurations) ((TraceConfigurationsProvider) provider2).configurations.get()).traceConfigurations();
            // Applies only when no trace configuration is supplied: disabled, probability 0.5,
            // count limit 5 and interval 1000 ms.
            TraceConfigurationsBuilder defaults = new TraceConfigurationsBuilder();
            defaults.enabled = false;
            defaults.samplingProbability = 0.5f;
            defaults.countLimit = 5;
            defaults.intervalMillis = 1000;
            TraceConfigurations traceConfigurations = (TraceConfigurations) configurationSupplier.getOrDefault(defaults.build());
            if (traceConfigurations == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Only the probability reaches the sampler. The enabled flag, count limit and interval
            // play no part here.
            samplingProbability = traceConfigurations.samplingProbability();
        }
        // Seeding from elapsed realtime gives samplers built at different moments different random
        // sequences.
        return new ProbabilitySampler(samplingProbability, new Random(SystemClock.elapsedRealtime()));
    }
}

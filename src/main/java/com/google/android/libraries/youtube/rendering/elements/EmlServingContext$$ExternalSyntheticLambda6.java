/*
 * Supplier that builds a new ServingContextCache on each get() call, passing on the seven
 * collaborators given to the constructor. It also passes a boolean option read at call time from
 * the held experiment config. Flag 45874502 is therefore looked up again on every call rather than
 * once at construction.
 */
package com.google.android.libraries.youtube.rendering.elements;

import android.content.Context;

import com.google.common.base.Supplier;

import unnamed.ConfigHolder;
import unnamed.ElementsContext;
import unnamed.ErrorLogger7;
import unnamed.ExperimentConfig;
import unnamed.ExperimentConfigHolder;
import unnamed.ExperimentFlag;
import unnamed.FlagSource;
import unnamed.FlagState;
import unnamed.FlagValues;
import unnamed.ServingContextCache;
import unnamed.TimeSource;

public final class EmlServingContext$$ExternalSyntheticLambda6 implements Supplier {
    public final Context f$0;
    public final ErrorLogger7 f$1;
    public final FlagSource f$2;
    public final TimeSource f$3;
    public final ElementsContext f$4;
    public final ConfigHolder f$5;
    public final FlagValues f$6;

    public EmlServingContext$$ExternalSyntheticLambda6(Context context, ErrorLogger7 errorLogger7, FlagSource flagSource, TimeSource clock, ElementsContext elementsContext, ConfigHolder configLoader, FlagValues flagValues) {
        this.f$0 = context;
        this.f$1 = errorLogger7;
        this.f$2 = flagSource;
        this.f$3 = clock;
        this.f$4 = elementsContext;
        this.f$5 = configLoader;
        this.f$6 = flagValues;
    }

    @Override
    public final Object get() {
        ExperimentConfigHolder configHolder = this.f$6;
        ExperimentConfig config = configHolder.config;
        // Stays false when no config is loaded, when the flag has no entry, or when the entry
        // holds a value of another case.
        boolean z = false;
        if (config != null) {
            FlagState flagState = config.getConfigProto().flagState;
            if (flagState == null) {
                // A missing flag-state message is replaced by the default instance, so the flag
                // lookup below still runs instead of dereferencing null.
                flagState = FlagState.DEFAULT_INSTANCE;
            }
            // Boolean experiment flag 45874502 decides the cache's extra option.
            ExperimentFlag flag = (ExperimentFlag) flagState.flags.get(45874502L);
            // Only value case 1 is read, and its value is cast to Boolean; any other case leaves z
            // false.
            if (flag != null && flag.valueCase == 1) {
                z = (Boolean) flag.value;
            }
        }
        return new ServingContextCache(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, z);
    }
}

/*
 * Supplies an entity store chosen by an experiment flag. get() reads the flag overrides from the
 * captured module context and looks up one fixed flag key. It returns a new executor-backed
 * EntityStoreImpl when that flag holds boolean true, and the shared AbsentStore otherwise. The
 * captured executor is used only on the enabled path, and each call reads the flags again.
 */
package com.google.android.libraries.youtube.innertube.entities.inmemory.impl;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AbsentStore;
import unnamed.EntityStore;
import unnamed.EntityStoreImpl;
import unnamed.ExecutorAdapter;
import unnamed.ExecutorRegistry;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValueBuilder;
import unnamed.ModuleContext;
import unnamed.Registries;
import unnamed.SchemaRegistry;

public final class InMemoryEntityStoreFactoryImpl$$ExternalSyntheticLambda0 implements Supplier {
    public final Executor executor;
    public final ModuleContext moduleContext;

    public InMemoryEntityStoreFactoryImpl$$ExternalSyntheticLambda0(ModuleContext moduleContext, Executor executor) {
        this.executor = executor;
        this.moduleContext = moduleContext;
    }

    @Override
    public final Object get() {
        Executor executor = this.executor;
        ModuleContext moduleContext = this.moduleContext;
        // A missing overrides message is replaced by the default instance, so the flags lookup
        // below does not dereference null.
        ExperimentConfig flagOverrides = moduleContext.settings.getConfig().flagOverrides;
        if (flagOverrides == null) {
            flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Defaults to disabled unless an override for this flag is present.
        FlagValueBuilder createBuilder = (FlagValueBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must run before the builder's instance is mutated directly below.
        createBuilder.copyOnWrite();
        ExperimentFlag flagValue = (ExperimentFlag) createBuilder.instance;
        flagValue.valueCase = 1;
        flagValue.value = Boolean.valueOf(false);
        ExperimentFlag flagValue2 = (ExperimentFlag) createBuilder.build();
        Map flags = flagOverrides.flags;
        Long l = 45390562L;
        if (flags.containsKey(l)) {
            flagValue2 = (ExperimentFlag) flags.get(l);
        }
        EntityStore entityStoreImpl;
        // An override whose value case is not 1 (not a boolean) counts as disabled, just like a
        // false value.
        if (flagValue2.valueCase == 1 && ((Boolean) flagValue2.value).booleanValue()) {
            ExecutorAdapter executorAdapter = new ExecutorAdapter(executor);
            SchemaRegistry defaultRegistry = Registries.DEFAULT;
            entityStoreImpl = new EntityStoreImpl(new ExecutorRegistry(executorAdapter));
        } else {
            entityStoreImpl = AbsentStore.INSTANCE;
        }
        return entityStoreImpl;
    }
}

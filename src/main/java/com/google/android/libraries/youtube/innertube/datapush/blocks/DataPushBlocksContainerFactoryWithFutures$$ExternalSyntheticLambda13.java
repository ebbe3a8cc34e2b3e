/*
 * Loads one pushed resource and then returns its payload. Inside a DataPushResourceLoad span, it
 * passes the entry's ResourceEntry to the environment's resource loader. It then asks the resource
 * preloader to ensure that resource id is loaded to the partially processed state, continuing on
 * errors. A non-OK status from either step throws StatusFailureException. The loader's failure is
 * thrown before the span ends; the preloader's is thrown after the span is ended and logged.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.android.libraries.elements.interfaces.ErrorPolicy;
import com.google.android.libraries.elements.interfaces.ProcessState;
import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.common.base.Supplier;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import unnamed.BlocksEnvironment;
import unnamed.DataPushBlocksContainerFactory;
import unnamed.DataPushLatencyLogger;
import unnamed.DataPushResource;
import unnamed.DelegatingProvider;
import unnamed.InstanceProvider;
import unnamed.ScopedProvider;
import unnamed.StatusFailureException;
import unnamed.InjectProvider;

public final class DataPushBlocksContainerFactoryWithFutures$$ExternalSyntheticLambda13 implements Supplier {
    public final DataPushBlocksContainerFactory context;
    public final Map.Entry entry;

    public DataPushBlocksContainerFactoryWithFutures$$ExternalSyntheticLambda13(DataPushBlocksContainerFactory context, Map.Entry entry) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object get() {
        Map.Entry entry = this.entry;
        DataPushResource value = (DataPushResource) entry.getValue();
        DataPushBlocksContainerFactory context = this.context;
        ScopedProvider latencyLoggerProvider = (ScopedProvider) context.latencyLogger;
        Object o = latencyLoggerProvider.instance;
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        ((DataPushLatencyLogger) (o == uninitialized ? latencyLoggerProvider.initialize() : o)).startLatencyActionSpan("DataPushResourceLoad");
        ResourceEntry resourceEntry = value.getResourceEntry();
        DelegatingProvider environment = (DelegatingProvider) context.blocksEnvironment;
        InjectProvider environmentProvider = environment.delegate;
        if (environmentProvider == null) {
            throw new IllegalStateException();
        }
        ResourceLoader loader = ((BlocksEnvironment) environmentProvider.get()).getResourceLoader();
        ResourceEntry[] entries = {resourceEntry};
        // The single entry is copied into a mutable ArrayList with initial capacity 6, which is
        // then passed to handleResources.
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, entries);
        Status status = loader.handleResources(list);
        Status.Code statusCode = status.getCode();
        Status.Code code = Status.Code.OK;
        // A failure here leaves the DataPushResourceLoad span started but not ended.
        if (code != statusCode) {
            throw new StatusFailureException(status, null);
        }
        InjectProvider environmentProvider2 = environment.delegate;
        if (environmentProvider2 == null) {
            throw new IllegalStateException();
        }
        ResourcePreloader preloader = ((BlocksEnvironment) environmentProvider2.get()).getResourcePreloader();
        if (preloader == null) {
            throw new IllegalStateException("ResourcePreloader is null");
        }
        // Only this one resource id is requested. Its status is checked after the span is closed,
        // so the timing is recorded even when this step fails.
        Status status2 = preloader.ensureLoaded(new HashSet<>(Arrays.asList(new String[]{value.getResourceId()})),
                ProcessState.PARTIALLY_PROCESSED, ErrorPolicy.CONTINUE_ON_ERROR, null);
        Object o2 = latencyLoggerProvider.instance;
        if (((DataPushLatencyLogger) (o2 == uninitialized ? latencyLoggerProvider.initialize() : o2)).endLatencyActionSpan("DataPushResourceLoad")) {
            Object o3 = latencyLoggerProvider.instance;
            ((DataPushLatencyLogger) (o3 == uninitialized ? latencyLoggerProvider.initialize() : o3)).logLatencyActionSpan("DataPushResourceLoad");
        }
        if (code != status2.getCode()) {
            throw new StatusFailureException(status2, null);
        }
        // The entry's value is read again here rather than reusing value.
        return ((DataPushResource) entry.getValue()).getPayload();
    }
}

/*
 * Builds a Cronet-backed file downloader each time get() is called, using the seven values
 * captured at construction. It first calls prepare() on the captured task runner. It then wraps
 * the executor, takes the engine from the provider and wraps it twice into an HTTP engine. Next it
 * creates an HttpDownloader with the context and fresh connection settings, and applies the
 * captured download config. An optional provider reference is attached only when it yields a
 * value. Nothing is cached, so every call returns new objects.
 */
package com.google.android.libraries.mdi.download.downloader.offroad.dagger;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

import unnamed.ComponentSet;
import unnamed.ConnectionSettings;
import unnamed.CronetEngineHolder;
import unnamed.CronetFileDownloader;
import unnamed.CronetHttpEngine;
import unnamed.DownloadConfig;
import unnamed.DownloadExecutor;
import unnamed.HttpDownloader;
import unnamed.InstanceProvider;
import unnamed.OptionalProviderHolder;
import unnamed.OptionalRef;
import unnamed.PresentRef;
import unnamed.TaskRunner5;
import unnamed.InjectProvider;

public final /* synthetic */ class CronetFileDownloaderModule$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Context f$0;
    public final /* synthetic */ Executor f$1;
    public final /* synthetic */ OptionalRef f$2;
    public final /* synthetic */ OptionalRef f$3;
    public final /* synthetic */ TaskRunner5 f$4;
    public final /* synthetic */ InjectProvider f$5;
    public final /* synthetic */ ComponentSet f$6;

    /**
     * The argument order differs from the field numbering: the first argument goes into f$1 and
     * the third into f$5. Keep both in step when editing either side.
     */
    public /* synthetic */ CronetFileDownloaderModule$$ExternalSyntheticLambda0(Executor executor, TaskRunner5 taskRunner5, InjectProvider engineProvider, Context context, OptionalRef configRef, ComponentSet componentSet, OptionalRef optionalProviderRef) {
        this.f$1 = executor;
        this.f$4 = taskRunner5;
        this.f$5 = engineProvider;
        this.f$0 = context;
        this.f$2 = configRef;
        this.f$6 = componentSet;
        this.f$3 = optionalProviderRef;
    }

    @Override
    public final Object get() {
        // prepare() runs before any downloader object is built, so its effects are in place first.
        this.f$4.prepare();
        Executor executor2 = this.f$1;
        DownloadExecutor downloadExecutor = new DownloadExecutor(executor2);
        CronetEngine cronetEngine = (CronetEngine) this.f$5.get();
        // getClass() throws NullPointerException if the provider returns no engine, before the
        // null could be wrapped.
        cronetEngine.getClass();
        HttpDownloader httpDownloader = new HttpDownloader(new CronetHttpEngine(new CronetEngineHolder(cronetEngine)), this.f$0, downloadExecutor, new ConnectionSettings());
        // The config reference is cast to PresentRef without a check, so f$2 must hold a present
        // value or this throws ClassCastException.
        httpDownloader.setConfig((DownloadConfig) ((PresentRef) this.f$2).value);
        ComponentSet componentSet = this.f$6;
        OptionalRef optionalRef = this.f$3;
        OptionalProviderHolder providerHolder = null;
        // The holder stays null when the reference is absent or its provider yields null, and the
        // downloader then receives null.
        if (optionalRef.isPresent() && ((InstanceProvider) optionalRef.get()).get() != null) {
            providerHolder = new OptionalProviderHolder(optionalRef);
        }
        return new CronetFileDownloader(this.f$0, httpDownloader, componentSet, providerHolder);
    }
}

/*
 * Builds a ServiceConfig2 message from the requester's experiment flags and user agent, then
 * returns the process-wide RequestHolder2, creating it on first use. It derives the same limited
 * and personalized pair as the first requester and copies priority and timeout in behind a gate
 * flag. It decodes a packed int flag into a disable bit and a sampling scale, and picks an
 * executor from one of three sources. The holder is created under RequestHolder2.LOCK. Its client
 * is initialized on every call.
 */
package com.google.android.libraries.youtube.ads.converter;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdServiceContextHolder;
import unnamed.AdSignalsRequesterV2State;
import unnamed.ExperimentFlags;
import unnamed.AdSignalFlags;
import unnamed.StartupConstants;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.RequestHolder2;
import unnamed.ServiceConfig2ProtoBuilder;
import unnamed.ServiceConfig2;
import unnamed.RequestComponent;
import unnamed.SettingsBuilder2;
import unnamed.Settings2;

public final class DefaultAdSignalsRequesterV2$$ExternalSyntheticLambda3 implements Supplier {
    public final AdSignalsRequesterV2State requester;

    public DefaultAdSignalsRequesterV2$$ExternalSyntheticLambda3(AdSignalsRequesterV2State requester) {
        this.requester = requester;
    }

    @Override
    public final Object get() {
        RequestHolder2 requestHolder2;
        float sampleScale;
        int initialValue = StartupConstants.VALUE;
        AdSignalsRequesterV2State requester = this.requester;
        ExperimentFlags flags = requester.flags;
        // Same rule as the other requester: limited is true only for level 2 (with its gate flag
        // present) or when personalization is off.
        long signalLevel = -1;
        if (flags.has(1073808284)) {
            signalLevel = flags.getInt(1073873822);
        }
        boolean limited = true;
        if (signalLevel != 2) {
            limited = false;
        }
        boolean personalizationOff = flags.has(1073808281);
        if (personalizationOff) {
            limited = true;
        }
        boolean has = flags.has(1073807934);
        long priority = AdSignalFlags.getPriority(flags);
        long timeout = AdSignalFlags.getTimeout(flags);
        int status = 3;
        // One packed int carries three settings. Bit 2 is the disable bit, bit 1 turns sampling
        // on, and bits 3–4 pick the scale. For example, a value of 9 (binary 1001) has bit 1 set,
        // gives (9 >> 2) & 3 = 2 and so a scale of 0.01, and has a disable bit of 0.
        int disableBit = flags.getInt(1074016900) & 2;
        if ((flags.getInt(1074016900) & 1) != 0) {
            int scaleLevel = (flags.getInt(1074016900) >> 2) & 3;
            if (scaleLevel == 1) {
                sampleScale = 0.001f;
            } else if (scaleLevel == 2) {
                sampleScale = 0.01f;
            } else if (scaleLevel == 3) {
                sampleScale = 0.1f;
            } else {
                sampleScale = 0.0f;
            }
        } else {
            sampleScale = 0.0f;
        }
        String str = requester.userAgent;
        ServiceConfig2ProtoBuilder createBuilder = (ServiceConfig2ProtoBuilder) ServiceConfig2.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        ServiceConfig2 serviceConfig2 = (ServiceConfig2) createBuilder.instance;
        // mode is always set to 2, with presence bit 64.
        serviceConfig2.mode = 2;
        serviceConfig2.flags |= 64;
        createBuilder.copyOnWrite();
        ServiceConfig2 serviceConfig22 = (ServiceConfig2) createBuilder.instance;
        if (true != limited) {
            status = 2;
        }
        // status is stored minus one, so a limited request stores 2 and any other request stores
        // 1.
        serviceConfig22.status = status - 1;
        serviceConfig22.flags |= 1;
        createBuilder.copyOnWrite();
        ServiceConfig2 serviceConfig23 = (ServiceConfig2) createBuilder.instance;
        serviceConfig23.flags |= 4;
        serviceConfig23.personalized = !personalizationOff;
        createBuilder.copyOnWrite();
        ServiceConfig2 serviceConfig24 = (ServiceConfig2) createBuilder.instance;
        serviceConfig24.flags |= 32;
        serviceConfig24.userAgent = str;
        // Under the gate flag, a nonzero priority sets hasLimit and goes into timeoutMs, and a
        // nonzero timeout goes into priorityValue. A zero leaves its field and bit unset.
        if (has) {
            if (priority != 0) {
                createBuilder.copyOnWrite();
                ServiceConfig2 serviceConfig25 = (ServiceConfig2) createBuilder.instance;
                serviceConfig25.flags |= 1048576;
                serviceConfig25.hasLimit = true;
                createBuilder.copyOnWrite();
                ServiceConfig2 serviceConfig26 = (ServiceConfig2) createBuilder.instance;
                serviceConfig26.flags |= 1024;
                serviceConfig26.timeoutMs = priority;
            }
            if (timeout != 0) {
                createBuilder.copyOnWrite();
                ServiceConfig2 serviceConfig27 = (ServiceConfig2) createBuilder.instance;
                serviceConfig27.flags |= 524288;
                serviceConfig27.priorityValue = timeout;
            }
        }
        // enabled is only ever written as false, and only when the disable bit is set. Otherwise
        // the field and bit 4194304 stay untouched.
        if (disableBit != 0) {
            createBuilder.copyOnWrite();
            ServiceConfig2 serviceConfig28 = (ServiceConfig2) createBuilder.instance;
            serviceConfig28.flags |= 4194304;
            serviceConfig28.enabled = false;
        }
        // The nested Settings2 is built and attached with bit 256 only for a positive scale. A
        // message without it is read back as Settings2.DEFAULT_INSTANCE below.
        if (sampleScale > 0.0f) {
            SettingsBuilder2 createBuilder2 = (SettingsBuilder2) Settings2.DEFAULT_INSTANCE.createBuilder();
            createBuilder2.copyOnWrite();
            Settings2 settings = (Settings2) createBuilder2.instance;
            settings.flags |= 2;
            settings.scale = sampleScale;
            GeneratedMessageLite build = createBuilder2.build();
            build.getClass();
            Settings2 settings2 = (Settings2) build;
            createBuilder.copyOnWrite();
            ServiceConfig2 serviceConfig29 = (ServiceConfig2) createBuilder.instance;
            serviceConfig29.settings = settings2;
            serviceConfig29.flags |= 256;
        }
        GeneratedMessageLite build2 = createBuilder.build();
        build2.getClass();
        ServiceConfig2 serviceConfig = (ServiceConfig2) build2;
        boolean hasLimit = serviceConfig.hasLimit;
        long timeoutMs = serviceConfig.timeoutMs;
        long priorityValue = serviceConfig.priorityValue;
        Settings2 configuredSettings = serviceConfig.settings;
        Settings2 effectiveSettings = configuredSettings == null ? Settings2.DEFAULT_INSTANCE : configuredSettings;
        AdServiceContextHolder contextHolder = requester.contextHolder;
        float configuredScale = effectiveSettings.scale;
        ExecutorService service;
        Context context;
        // Bit 2 of this flag takes the executor from executorSupplier, and getClass rejects a null
        // from it. If that bit is clear, the requester's own executor is used when hasExecutor is
        // true. Otherwise a new cached thread pool is created.
        if ((flags.getInt(1073960061) & 2) != 0) {
            Object obj = requester.executorSupplier.get();
            obj.getClass();
            context = contextHolder.context;
            service = (ExecutorService) obj;
        } else if (requester.hasExecutor) {
            service = requester.getExecutorService();
            context = contextHolder.context;
        } else {
            context = contextHolder.context;
            service = Executors.newCachedThreadPool();
        }
        // The holder is created once and shared by all later requests.
        synchronized (RequestHolder2.LOCK) {
            // Only the first call's executor, context and config build the component. Later calls
            // return the existing holder, and the config they just built is not passed into it.
            if (RequestHolder2.instance == null) {
                RequestComponent requestComponent = new RequestComponent(service, context, serviceConfig);
                RequestHolder2.instance = new RequestHolder2(requestComponent);
            }
            requestHolder2 = RequestHolder2.instance;
        }
        // initialize runs on every get, including calls that reuse an existing holder.
        requestHolder2.request.client.initialize();
        return requestHolder2;
    }
}

/*
 * Callable that NotificationPermissionContextDecorator.decorateAsync hands to its combined future.
 * It builds an InnerTubeContext reporting the notification permission state. It takes the config
 * store's cached InnertubeConfig, or, when nothing is cached, the first value awaited from the
 * store's config stream. If the config's client settings enable permission reporting, it puts the
 * permission info into a fresh client info inside a fresh context; otherwise it returns the
 * default context.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.concurrent.Callable;

public final class NotificationPermissionContextCallable implements Callable {
    public final NotificationPermissionContextDecorator handler;

    public NotificationPermissionContextCallable(NotificationPermissionContextDecorator decorator) {
        this.handler = decorator;
    }

    @Override
    public final Object call() {
        NotificationPermissionContextDecorator decorator = this.handler;
        InnertubeConfigStore configStore = decorator.configHolder;
        InnertubeConfig config;
        // Without a cached config, a FirstValueObserver is subscribed and awaitValue's result is
        // used, falling back to the default InnertubeConfig when that is null.
        if (configStore.cachedConfig == null) {
            ConfigStream configStream = configStore.configStream;
            Object defaultConfig = InnertubeConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            // A NullPointerException passes through. Other errors go through
            // Exceptions.throwIfFatal and ErrorReporter6.onError, and are then rethrown as the
            // cause of a new NullPointerException.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.blockingSubscribeHook;
                configStream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
            Object value = observer.awaitValue();
            config = (InnertubeConfig) (value != null ? value : defaultConfig);
        } else {
            config = configStore.cachedConfig;
        }
        ClientSettings clientSettings = config.clientSettings;
        InnertubeContext$InnerTubeContext innerTubeContext;
        // Absent client settings are read from the default instance.
        if (!(clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).reportNotificationPermission) {
            innerTubeContext = InnertubeContext$InnerTubeContext.getDefaultInstance();
        } else {
            NotificationPermissionInfoBuilder permissionBuilder = (NotificationPermissionInfoBuilder) NotificationPermissionInfo.DEFAULT_INSTANCE.createBuilder();
            Context context = decorator.context;
            // Enabled notifications give 2 and disabled give 3, so the stored permissionState is 1
            // or 2 after subtracting one.
            int deviceSetting = NotificationManagerCompat.from(context).areNotificationsEnabled() ? 2 : 3;
            // copyOnWrite must run before the builder's instance is mutated. Presence bit 1 then
            // marks permissionState as set.
            permissionBuilder.copyOnWrite();
            NotificationPermissionInfo permissionInfo = (NotificationPermissionInfo) permissionBuilder.instance;
            permissionInfo.permissionState = deviceSetting - 1;
            permissionInfo.presenceBits |= 1;
            InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
            ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) InnertubeContext$ClientInfo.a.createBuilder();
            // Each level follows the same pattern: build the child, store it in the parent's
            // instance and set the matching presence bit, then build the parent.
            clientInfoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
            NotificationPermissionInfo builtPermissionInfo = (NotificationPermissionInfo) permissionBuilder.build();
            builtPermissionInfo.getClass();
            clientInfo.S = builtPermissionInfo;
            clientInfo.d |= 0x100000;
            contextBuilder.copyOnWrite();
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) contextBuilder.instance;
            InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            builtClientInfo.getClass();
            contextInstance.c = builtClientInfo;
            contextInstance.b |= 1;
            innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        }
        return innerTubeContext;
    }
}

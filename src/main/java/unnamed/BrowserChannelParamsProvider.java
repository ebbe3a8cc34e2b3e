/*
 * Assembles the string parameters a remote-control device sends when binding: a fixed device type
 * and protocol version, a remote id, a display name, an app name, the theme, optional
 * device-context JSON, capabilities and experiments. Each get() pulls fresh values from the
 * injected suppliers, waits on the remote-id future with a one-second limit, classifies screen
 * size to build the app name, then fills a new HashMap. The map is returned as an unmodifiable
 * view, so callers cannot add or change parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserChannelParamsProvider implements Provider2 {
    private final UntypedValueSupplier configProvider;
    private final UntypedValueSupplier cxClientProvider;
    private final UntypedValueSupplier contextProvider;
    private final UntypedValueSupplier themeProvider;
    private final UntypedValueSupplier remoteIdFutureProvider;
    private final UntypedValueSupplier mdxConfigProvider;
    private final UntypedValueSupplier displayTrackerProvider;
    private final UntypedValueSupplier userAgentProvider;
    private final UntypedValueSupplier advertisingInfoProvider;

    public BrowserChannelParamsProvider(UntypedValueSupplier configProvider, UntypedValueSupplier cxClientProvider, UntypedValueSupplier contextProvider, UntypedValueSupplier themeProvider, UntypedValueSupplier remoteIdFutureProvider, UntypedValueSupplier mdxConfigProvider, UntypedValueSupplier displayTrackerProvider, UntypedValueSupplier userAgentProvider, UntypedValueSupplier advertisingInfoProvider) {
        this.configProvider = configProvider;
        this.cxClientProvider = cxClientProvider;
        this.contextProvider = contextProvider;
        this.themeProvider = themeProvider;
        this.remoteIdFutureProvider = remoteIdFutureProvider;
        this.mdxConfigProvider = mdxConfigProvider;
        this.displayTrackerProvider = displayTrackerProvider;
        this.userAgentProvider = userAgentProvider;
        this.advertisingInfoProvider = advertisingInfoProvider;
    }

    @Override
    public final Object get() {
        EmptyFlagList config = (EmptyFlagList) this.configProvider.get();
        // The context is read straight from the ContextSource's holder rather than through get(),
        // so contextProvider must be a ContextSource or this cast throws ClassCastException.
        Context context = ((ContextSource) this.contextProvider).contextHolder.context;
        UntypedValueSupplier themeConfigProvider = ((ThemeProvider) this.themeProvider).configProvider;
        CxClientConfig cxClientConfig = ((CxClientProvider) this.cxClientProvider).get();
        MdxModuleConfig mdxConfig = (MdxModuleConfig) themeConfigProvider.get();
        // getClass() is a null check: a null theme config throws NullPointerException here, before
        // any parameter is built.
        mdxConfig.getClass();
        ListenableFuture listenableFuture = (ListenableFuture) this.remoteIdFutureProvider.get();
        MdxModuleConfig mdxConfig2 = (MdxModuleConfig) this.mdxConfigProvider.get();
        String userAgent = (String) this.userAgentProvider.get();
        // Locale.US keeps the upper-casing independent of the device locale; for example
        // manufacturer "acme" and model "X1" give "ACME X1".
        String deviceName = Build.MANUFACTURER.toUpperCase(Locale.US) + " " + Build.MODEL;
        int unsetSize = ScreenUtils.UNSET;
        Provider displayTrackers = this.displayTrackerProvider;
        Provider advertisingInfos = this.advertisingInfoProvider;
        Activity activity = WindowUtils.findActivity(context);
        // isLargeScreen stays true when an Activity is found and matches LifecycleSource.current;
        // otherwise the smallest screen width class decides, and only classes 3 and 4 count as
        // large.
        boolean isLargeScreen = true;
        if (activity == null || !ActivityUtil.matchesActivity(LifecycleSource.current, activity)) {
            int widthClass = ScreenUtils.classifyWidthDp(context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp);
            if (widthClass != 3 && widthClass != 4) {
                isLargeScreen = false;
            }
        }
        String theme = mdxConfig.theme;
        String app = MdxAppName.build(isLargeScreen, DeviceUtil.getDeviceInfo(context));
        Map map = new HashMap<>();
        map.put("device", "REMOTE_CONTROL");
        // The remote-id future is read through FutureUtil.getWithTimeout with a one-second limit
        // and "" as its last argument.
        map.put("id", (String) FutureUtil.getWithTimeout(listenableFuture, 1L, TimeUnit.SECONDS, ""));
        map.put("name", deviceName);
        map.put("app", app);
        map.put("mdx-version", "3");
        map.put("theme", theme);
        // deviceContext is added only when this flag is on; with it off the map has no
        // deviceContext key at all.
        if (config.isDeviceContextEnabled()) {
            try {
                DisplaySize displaySize = ((ActivityDisplayTracker) displayTrackers.get()).displaySize;
                // The advertising-info supplier is called three times, once per field, so the
                // three values come from whatever each get() returns.
                String ms = ((AdvertisingInfo) advertisingInfos.get()).identity.getMs();
                String advertisingId = ((AdvertisingInfo) advertisingInfos.get()).getAdvertisingId();
                boolean isAdTrackingLimited = ((AdvertisingInfo) advertisingInfos.get()).isAdTrackingLimited();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("user_agent", userAgent);
                // With no recorded display size, both window dimensions are sent as 0 rather than
                // omitted.
                jSONObject.put("window_width_points", displaySize != null ? displaySize.widthDp : 0);
                jSONObject.put("window_height_points", displaySize != null ? displaySize.heightDp : 0);
                jSONObject.put("os_name", "Android");
                jSONObject.put("ms", ms);
                jSONObject.put("advertising_id", advertisingId);
                jSONObject.put("limit_ad_tracking", isAdTrackingLimited);
                map.put("deviceContext", jSONObject.toString());
            } catch (JSONException e) {
                // A JSONException is logged and only deviceContext is dropped; the remaining
                // parameters are still returned.
                LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.at().withTag(LoggingConstants.DEFAULT_LEVEL, "MDX.MdxModule"),
                        "Error building 'deviceContext' data.",
                        "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule",
                        "provideStaticBrowserChannelBindParameters", '\u023d', "MdxSharedModule.java", e);
            }
        }
        String capabilities = CapabilityUtil.getCapabilities(config, cxClientConfig);
        // A null capability string leaves the capabilities key out instead of storing null.
        if (capabilities != null) {
            map.put("capabilities", capabilities);
        }
        Set experiments = config.getExperiments();
        // Experiments are comma-joined in the set's iteration order, e.g. {a, b} gives "a,b"; an
        // empty set gives "".
        map.put("experiments", !experiments.isEmpty() ? TextUtils.join(",", experiments) : "");
        // Wrapping the map in an unmodifiable view means callers sharing the result cannot alter
        // the bind parameters.
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(map);
        if (unmodifiableMap != null) {
            return unmodifiableMap;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

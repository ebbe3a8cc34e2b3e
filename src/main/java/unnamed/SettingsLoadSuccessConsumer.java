/*
 * Handles a settings response by mapping its primary formats into display items. When the mapping
 * yields nothing it retries the request, and it reports an error once the retries are used up.
 * Before mapping, it may publish a filter-mode menu setting change through the loader's event
 * logger. Nothing happens once the loader is cancelled.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import java.util.ArrayList;
import java.util.Iterator;

public final class SettingsLoadSuccessConsumer implements ValueConsumer {
    public final SettingsLoader loader;
    public final ItemsCallback listener;

    public SettingsLoadSuccessConsumer(SettingsLoader settingsLoader, ItemsCallback itemsCallback) {
        this.loader = settingsLoader;
        this.listener = itemsCallback;
    }

    @Override
    public final void accept(Object obj) {
        SettingsLoader settingsLoader = this.loader;
        SettingsFormatCache settingsFormatCache = (SettingsFormatCache) obj;
        // Cleared before anything else, so that the retry through load below is not skipped as
        // already running.
        settingsLoader.subscription = null;
        if (!settingsLoader.cancelled) {
            // Report the filter-mode menu setting only when no loaded item belongs to filter mode.
            filterCheck:
            {
                // A null cache or an empty primary list skips the report. Otherwise the report
                // fires only after the whole list is scanned without a match.
                if (settingsFormatCache != null && settingsFormatCache.getPrimaryFormats() != null && !settingsFormatCache.getPrimaryFormats().isEmpty()) {
                    Iterator it = settingsFormatCache.getPrimaryFormats().iterator();
                    while (it.hasNext()) {
                        if (settingsLoader.isUnpluggedFilterItem(it.next())) {
                            break filterCheck;
                        }
                    }
                    SubjectHolder eventLogger = settingsLoader.eventLogger;
                    ClientSettingChange settingChange = new ClientSettingChange(DarkThemeTypeEnum.UNPLUGGED_FILTER_MODE_MENU, 1);
                    eventLogger.events.publish(settingChange);
                }
            }
            ItemsCallback itemsCallback = this.listener;
            ValueListMapper listBuilder = settingsLoader.settingsManager;
            // Copied into a new ArrayList before prefetchRenderers and the callback use it.
            ArrayList arrayList = new ArrayList(listBuilder.mapAll(settingsFormatCache.getPrimaryFormats()));
            if (arrayList.isEmpty()) {
                if (settingsLoader.cancelled) {
                    ((LogRecord2) ((LogRecord2) SettingsLoader.logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/fragments/settings/NavigationItemProvider", "retry", 92, "NavigationItemProvider.java")).log("Cannot retry after being cancelled.");
                } else {
                    int i = settingsLoader.retryCount;
                    // Example: the first three empty responses see retryCount 0, 1 and 2, bump it
                    // and call load again. The fourth sees 3 and reports an error, so four
                    // requests are made in all.
                    if (i >= 3) {
                        // Out of retries: report an empty-response error to the list.
                        RecyclerViewManager recyclerViewManager = ((AccountMenuController) itemsCallback).listController;
                        if (recyclerViewManager != null) {
                            // There is no throwable on this path, so the error has no cause and
                            // the details carry no status code.
                            UnpluggedError error = new UnpluggedError((Throwable) null);
                            ErrorDetailsBuilder detailsBuilder = (ErrorDetailsBuilder) ErrorDetails.defaultInstance.createBuilder();
                            detailsBuilder.copyOnWrite();
                            ErrorDetails details = (ErrorDetails) detailsBuilder.instance;
                            details.errorType = 0;
                            details.presenceBits |= 1;
                            detailsBuilder.copyOnWrite();
                            ErrorDetails details1 = (ErrorDetails) detailsBuilder.instance;
                            details1.errorSource = 4;
                            details1.presenceBits |= 0x10;
                            ClientErrorInfoBuilder infoBuilder = (ClientErrorInfoBuilder) ClientErrorInfo.defaultInstance.createBuilder();
                            infoBuilder.copyOnWrite();
                            ClientErrorInfo info = (ClientErrorInfo) infoBuilder.instance;
                            ErrorDetails builtDetails = (ErrorDetails) detailsBuilder.build();
                            builtDetails.getClass();
                            info.errorDetails = builtDetails;
                            info.presenceBits |= 0x1000;
                            ClientErrorInfo builtInfo = (ClientErrorInfo) infoBuilder.build();
                            BufferStatusErrorListener errorListener = recyclerViewManager.errorListener;
                            if (errorListener != null) {
                                errorListener.onError(error, builtInfo);
                            }
                            // Same list state as the request-failure path.
                            recyclerViewManager.setState(3);
                        }
                    } else {
                        settingsLoader.retryCount = i + 1;
                        settingsLoader.load(itemsCallback);
                    }
                }
            } else {
                // Navigation events for nested screens are posted before the callback receives the
                // items.
                settingsLoader.prefetchRenderers(arrayList);
                itemsCallback.onItemsLoaded(settingsFormatCache, arrayList);
            }
        }
    }
}

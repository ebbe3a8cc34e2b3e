/*
 * The choice lives in the ClientSettingsStore: setState writes it and applies the night mode,
 * while provideDefault, getSubject and the load future read it back with SYSTEM as the fallback.
 * The held ActivityObserverHolder is shared state, set by detachObserver and cleared by
 * attachObserver. When it holds an activity, provideDefault follows that activity's resources, and
 * release applies the theme to it before publishing to themeSubject and saving to the
 * ThemeController. sendRequest and sendEndpoint walk settings protos and log the elements that
 * createImpressionEvent builds.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

/**
 * Keeps the stored dark-theme choice, resolves it to a ThemeRequest, and passes the mapped integer
 * to AppCompatDelegate.setDefaultNightMode. It also publishes the result and logs impressions for
 * the dark-theme setting.
 */
public final class DarkThemeController implements ToastPresenterHost, ActivityComponent {
    private final Context context;
    /**
     * Null until detachObserver stores a holder; while it holds an activity, provideDefault reads
     * that activity's resources and release themes it.
     */
    private ActivityObserverHolder host;
    /**
     * Makes setState construct its WebView at most once per controller, even when construction
     * throws.
     */
    private boolean webViewInitialized = false;
    private final ClientSettingsStore settingsStore;
    /**
     * Receives each theme that release() resolves; getEventHandler exposes it whole and
     * getObservable exposes only dark values.
     */
    private final bwjx themeSubject = new bwjx();
    /**
     * Final and always UNKNOWN, so provideDefault always resolves the theme afresh.
     */
    private final ThemeRequest cachedTheme = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
    private final ThemeController themeCache;

    /**
     * Maps the stored type to the integer given to AppCompatDelegate.setDefaultNightMode: light 1,
     * dark 2, system -1.
     * ThemeTypeMapper reads the same map, so both paths agree.
     */
    public static final Map themeModeValues =
            ImmutableMap.of(
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_LIGHT,
                    1,
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_DARK,
                    2,
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM,
                    -1);
    /**
     * Used only by provideDefault; SYSTEM maps to UNKNOWN, which provideDefault then settles from
     * the context's resource boolean.
     */
    private static final Map themeModeToUiTheme =
            ImmutableMap.of(
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_LIGHT,
                    ThemeRequest.USER_INTERFACE_THEME_LIGHT,
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_DARK,
                    ThemeRequest.USER_INTERFACE_THEME_DARK,
                    UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM,
                    ThemeRequest.USER_INTERFACE_THEME_UNKNOWN);

    public DarkThemeController(
            Context context2, ClientSettingsStore settingsStore2, ThemeController themeCache2) {
        this.context = context2;
        this.settingsStore = settingsStore2;
        this.themeCache = themeCache2;
    }

    /**
     * Any setting type other than UNPLUGGED_DARK_THEME_ENABLED returns null before the value is
     * read. Otherwise a value of 2 gives element id 92210 and 1 gives 92211. A non-long value is
     * read as 0 and gives null. A missing identifier falls back to the default instance, and an
     * unknown type number counts as UNKNOWN.
     */
    private static LoggingElement createImpressionEvent(ConfigValue configValue) {
        SettingIdentifier identifier = configValue.identifier;
        SettingType settingType = SettingType.forNumber((identifier == null ? SettingIdentifier.defaultInstance : identifier).type);
        SettingType resolvedType = settingType == null ? SettingType.UNKNOWN : settingType;
        LoggingElement element = null;
        if (resolvedType == SettingType.UNPLUGGED_DARK_THEME_ENABLED) {
            // Only a long value (case 4) of 1 or 2 produces an element.
            if ((configValue.valueCase == 4 ? ((Long) configValue.value).longValue() : 0L) != 2L) {
                if ((configValue.valueCase == 4 ? ((Long) configValue.value).longValue() : 0L) == 1L) {
                    ElementType elementType = ElementTypes.forId(92211);
                    ElementProtoBuilder builder = (ElementProtoBuilder) ElementProto.defaultInstance.createBuilder();
                    int id = elementType.id;
                    // Protobuf-lite builders must copy their instance before it is mutated
                    // directly, so the shared default instance is left untouched.
                    builder.copyOnWrite();
                    ElementProto instance = (ElementProto) builder.instance;
                    // Bit 2 is set together with elementId; every other field keeps its default.
                    instance.bitField |= 2;
                    instance.elementId = id;
                    ElementProto proto = (ElementProto) builder.build();
                    element = new LoggingElement(proto, null);
                }
            } else {
                ElementType elementType = ElementTypes.forId(92210);
                ElementProtoBuilder builder = (ElementProtoBuilder) ElementProto.defaultInstance.createBuilder();
                int id = elementType.id;
                builder.copyOnWrite();
                ElementProto instance = (ElementProto) builder.instance;
                instance.bitField |= 2;
                instance.elementId = id;
                ElementProto proto = (ElementProto) builder.build();
                element = new LoggingElement(proto, null);
            }
        }
        return element;
    }

    @Override
    public final ListenableFuture getLoadFuture() {
        // ThemeTypeMapper casts the store's load result to Integer, so that result must be an
        // Integer or null.
        MappingFunction themeTypeMapper = new ThemeTypeMapper();
        ListenableFuture loadFuture = this.settingsStore.getLoadFuture();
        // The result is the night-mode integer; the direct executor runs the mapping on whichever
        // thread completes the load.
        return Futures.transform(loadFuture, themeTypeMapper::apply, MoreExecutors.directExecutor());
    }

    @Override
    public final ThemeRequest provideDefault() {
        // Resolution order: the held activity's resource boolean, then the stored type, then the
        // application context's resource boolean for SYSTEM or unmapped values.
        ThemeRequest theme = cachedTheme;
        if (theme == ThemeRequest.USER_INTERFACE_THEME_UNKNOWN) {
            if (this.host != null) {
                FragmentActivity fragment = this.host.fragment;
                // The Boolean is null only when the holder has no activity, so a held activity
                // always decides the theme and the stored choice is never consulted.
                if ((fragment != null ? Boolean.valueOf(fragment.getResources().getBoolean(2131034137)) : null) != null) {
                    FragmentActivity fragment2 = this.host.fragment;
                    boolean isDark = fragment2.getResources().getBoolean(2131034137);
                    return isDark ? ThemeRequest.USER_INTERFACE_THEME_DARK : ThemeRequest.USER_INTERFACE_THEME_LIGHT;
                }
            }
            Map themeTypes = themeModeToUiTheme;
            ClientSettingsStore store = this.settingsStore;
            // An unknown stored number becomes SYSTEM. For example, a stored dark value gives
            // USER_INTERFACE_THEME_DARK, while SYSTEM gives UNKNOWN and falls through to the
            // resource check below.
            UnpluggedDarkThemeMobileType unpluggedDarkThemeMobileType = UnpluggedDarkThemeMobileType.forNumber(store.getMaxCount());
            if (unpluggedDarkThemeMobileType == null) {
                unpluggedDarkThemeMobileType = UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM;
            }
            theme = (ThemeRequest) themeTypes.get(unpluggedDarkThemeMobileType);
            if (theme == null || ThemeRequest.USER_INTERFACE_THEME_UNKNOWN.equals(theme)) {
                if (this.context.getResources().getBoolean(2131034137)) {
                    theme = ThemeRequest.USER_INTERFACE_THEME_DARK;
                } else {
                    theme = ThemeRequest.USER_INTERFACE_THEME_LIGHT;
                }
            }
        }
        return theme;
    }

    @Override
    public final UnpluggedDarkThemeMobileType getSubject() {
        ClientSettingsStore store = this.settingsStore;
        // Same fallback as provideDefault: an unknown stored number is reported as SYSTEM.
        UnpluggedDarkThemeMobileType unpluggedDarkThemeMobileType = UnpluggedDarkThemeMobileType.forNumber(store.getMaxCount());
        if (unpluggedDarkThemeMobileType == null) {
            return UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM;
        }
        return unpluggedDarkThemeMobileType;
    }

    @Override
    public final bvkf getObservable() {
        ThemeRequest darkTheme = ThemeRequest.USER_INTERFACE_THEME_DARK;
        // Only values equal to USER_INTERFACE_THEME_DARK pass, so subscribers see dark releases
        // and never light ones.
        ValuePredicate isDarkTheme = given -> darkTheme.equals(given);
        bwaq darkThemeEvents = new bwaq(this.themeSubject, isDarkTheme);
        ValuePredicate defaultFilter = StreamPredicates.defaultFilter;
        return darkThemeEvents;
    }

    @Override
    public final void attachObserver(ActivityObserverHolder activityObserverHolder) {
        // Clears the holder only when it is the one currently held; any other holder leaves it in
        // place.
        if (Objects.equals(this.host, activityObserverHolder)) {
            this.host = null;
        }
    }

    @Override
    public final void sendRequest(SettingsResponse response, InteractionLogger interactionLogger) {
        // A null response logs nothing.
        if (response != null) {
            // Find the first group of the dark theme setting category.
            Iterator itemIterator = response.items.iterator();
            SettingGroup darkThemeGroup;
            findGroup:
            while (true) {
                if (!itemIterator.hasNext()) {
                    darkThemeGroup = null;
                    break;
                }
                SettingsResponseItem item = (SettingsResponseItem) itemIterator.next();
                // An item of any case other than 66930374 is read through the default group
                // instance.
                Iterator sectionIterator = (item.itemCase == 66930374 ? (SettingGroup) item.item : SettingGroup.defaultInstance).entries.iterator();
                nextSection:
                while (sectionIterator.hasNext()) {
                    SettingSection section = ((SettingEntry) sectionIterator.next()).section;
                    if (section == null) {
                        section = SettingSection.defaultInstance;
                    }
                    Iterator entryIterator = section.entries.iterator();
                    SettingCategory category;
                    do {
                        if (!entryIterator.hasNext()) {
                            // A section with no matching group moves the search on to the next
                            // section; when all items run out, the group is null.
                            continue nextSection;
                        }
                        darkThemeGroup = ((SettingEntry) entryIterator.next()).group;
                        category = SettingCategory.forNumber((darkThemeGroup == null ? SettingGroup.defaultInstance : darkThemeGroup).category);
                        if (category == null) {
                            category = SettingCategory.SETTING_CAT_UNKNOWN;
                        }
                    } while (category != SettingCategory.SETTING_CAT_UNPLUGGED_DARK_THEME_MOBILE);
                    // A null group can match only through the default instance's category;
                    // swapping that instance in keeps null meaning no group was found.
                    if (darkThemeGroup == null) {
                        darkThemeGroup = SettingGroup.defaultInstance;
                    }
                    break findGroup;
                }
            }
            if (darkThemeGroup != null) {
                for (SettingEntry entry : (Iterable<SettingEntry>) darkThemeGroup.entries) {
                    // Entries, and below them option contents, are searched only when bit 0x10 of
                    // their bitField is set; all others are skipped.
                    if ((entry.bitField & 0x10) != 0) {
                        SettingOptionList optionList = entry.optionList;
                        if (optionList == null) {
                            optionList = SettingOptionList.defaultInstance;
                        }
                        for (SettingOption option : (Iterable<SettingOption>) optionList.options) {
                            SettingOptionContent content;
                            if (option.contentCase == 64166933) {
                                content = (SettingOptionContent) option.content;
                            } else {
                                content = SettingOptionContent.defaultInstance;
                            }
                            if ((content.bitField & 0x10) != 0) {
                                Command command = content.command;
                                if (command == null) {
                                    command = Command.defaultInstance;
                                }
                                // Every value in the set that yields an element is recorded,
                                // unlike sendEndpoint, which logs only the first.
                                if (command.hasExtension(ConfigValueSet.extension)) {
                                    // An absent value yields the extension's default set, so this
                                    // loop may log nothing.
                                    Iterator valueIterator = ((ConfigValueSet) command.getExtension(ConfigValueSet.extension)).values.iterator();
                                    while (valueIterator.hasNext()) {
                                        LoggingElement element = createImpressionEvent((ConfigValue) valueIterator.next());
                                        if (element != null) {
                                            interactionLogger.recordElement(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void sendEndpoint(Command command, InteractionLogger interactionLogger) {
        // A command without the ConfigValueSet extension logs nothing.
        if (command.hasExtension(ConfigValueSet.extension)) {
            Iterator iterator = ((ConfigValueSet) command.getExtension(ConfigValueSet.extension)).values.iterator();
            LoggingElement element;
            // Only the first value that yields an element is logged.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                element = createImpressionEvent((ConfigValue) iterator.next());
            } while (element == null);
            // Logged with index 3 and no extra data. For dark-theme values 3 then 2, the first
            // yields null, so the 92210 element is logged.
            interactionLogger.logIndexedEvent(3, element, null);
            return;
        }
    }

    @Override
    public final void reset() {
        // Reset does exactly the work of release.
        release();
    }

    @Override
    public final void setState(UnpluggedDarkThemeMobileType unpluggedDarkThemeMobileType) {
        Integer nightMode;
        // A null type leaves both the store and the night mode unchanged.
        if (unpluggedDarkThemeMobileType != null) {
            this.settingsStore.setVersion(unpluggedDarkThemeMobileType.value);
            if (!this.webViewInitialized) {
                try {
                    // The WebView is built and discarded at once. Exceptions are swallowed, and
                    // the finally block marks the step done, so it is never retried.
                    new WebView(this.context);
                } catch (Exception unused) {
                } finally {
                    this.webViewInitialized = true;
                }
            }
            Map themeModeValues2 = themeModeValues;
            ClientSettingsStore store = this.settingsStore;
            // The type is read back from the store rather than taken from the argument, then
            // mapped. DARK gives setDefaultNightMode(2); an unknown number falls back to SYSTEM
            // and -1.
            UnpluggedDarkThemeMobileType unpluggedDarkThemeMobileType2 = UnpluggedDarkThemeMobileType.forNumber(store.getMaxCount());
            if (unpluggedDarkThemeMobileType2 == null) {
                unpluggedDarkThemeMobileType2 = UnpluggedDarkThemeMobileType.UNPLUGGED_DARK_THEME_MOBILE_TYPE_SYSTEM;
            }
            Integer num = (Integer) themeModeValues2.get(unpluggedDarkThemeMobileType2);
            if (num == null) {
                nightMode = null;
            } else {
                nightMode = num;
            }
            if (nightMode != null) {
                AppCompatDelegate.setDefaultNightMode(nightMode.intValue());
            } else {
                AppCompatDelegate.setDefaultNightMode(-1);
            }
        }
    }

    @Override
    public final void detachObserver(ActivityObserverHolder activityObserverHolder) {
        // getClass() throws NullPointerException for a null holder, so a null argument fails here
        // before it is stored.
        activityObserverHolder.getClass();
        this.host = activityObserverHolder;
    }

    @Override
    public final boolean isActive() {
        // True only when provideDefault resolves to USER_INTERFACE_THEME_DARK.
        return ThemeRequest.USER_INTERFACE_THEME_DARK.equals(provideDefault());
    }

    @Override
    public final bvkf getEventHandler() {
        // Returns the subject itself, so callers see every theme that release() publishes, light
        // or dark.
        return this.themeSubject;
    }

    @Override
    public final void release() {
        // The held activity is themed first, with the holder's presenter choosing the theme,
        // before the result is published.
        if (this.host != null && this.host.fragment != null) {
            ((ThemeApplierProvider) this.host.provider).get().applyTheme(this.host.fragment, this.host.presenter.provideDefault());
        }
        // Resolved once, so subscribers and the ThemeController receive the same value, light or
        // dark.
        ThemeRequest darkTheme = provideDefault();
        this.themeSubject.b(darkTheme);
        this.themeCache.setTheme(darkTheme);
    }
}

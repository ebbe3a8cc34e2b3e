/*
 * Pushes player settings to the current remote session. The session manager is fetched through the
 * provider, and when a session exists each setting in the set is matched by type. Only
 * playback-rate settings have an effect, and only while a boolean experiment flag is on and the
 * session supports rate changes; the other listed types are skipped and unlisted ones throw. With
 * no session, a warning is logged and nothing is applied.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class PlayerSettingsApplier implements SettingsApplier {
    /**
     * The tag joins "YT" and "MDX.PlayerSettingsApplier" with a dot, then shortens the result with
     * truncateTag.
     */
    private static final String LOG_TAG = LogTags.truncateTag(String.format("%s.%s", new Object[]{"YT", "MDX.PlayerSettingsApplier"}), true);
    private final CxClient clock;
    private final Provider sessionProvider;

    public PlayerSettingsApplier(CxClient clock, Provider sessionProvider) {
        // Only the session provider is checked; a null clock is accepted here and fails only once
        // a rate setting reads its flag values.
        if(sessionProvider == null) {
            throw new NullPointerException();
        } else {
            this.clock = clock;
            this.sessionProvider = sessionProvider;
        }
    }

    @Override
    public final void apply(String id, PlayerResponseModel playerResponse, Set settings) {
        Objects.toString(settings);
        // A null set throws NullPointerException here, before any session lookup.
        settings.toString();
        DelegatingProvider delegatingProvider = (DelegatingProvider) this.sessionProvider;

        // An unset delegate on the session provider throws IllegalStateException.
        if(delegatingProvider.delegate == null) {
            throw new IllegalStateException();
        } else {
            InjectProvider lazyProvider = delegatingProvider.delegate;
            MdxSessionManager sessionManager = (MdxSessionManager) lazyProvider.get();
            MdxSession session = sessionManager.getCurrentSession();
            // No session: warn and return without touching any setting.
            if(session == null) {
                Log.w(LOG_TAG, "MDX session is null, ignoring settings update.", (Throwable)null);
            } else {
                Iterator settingIterator = settings.iterator();

                while(settingIterator.hasNext()) {
                    PlayerSettingModel setting = (PlayerSettingModel) settingIterator.next();
                    if(setting != null) {
                        // Skip-silence, unset and muted settings are ignored. A null entry or any
                        // unlisted type throws NoWhenBranchMatchedException, and settings applied earlier
                        // in the loop stay applied.
                        if(setting instanceof SkipSilenceSettingModel || setting instanceof UnsetSettingModel || setting instanceof AudioSettingModel) {
                            continue;
                        }
                        if(setting instanceof PlaybackRateSettingModel) {
                            CxClient cp = this.clock;
                            FlagValues flagValues = (FlagValues)cp;

                            if(flagValues.startOffset + 58 >= 0) {
                                boolean bool = Flags.state.enabled;
                            }

                            boolean bFlag = Flags.state.enabled;
                            // Without a flag snapshot the rate setting is skipped.
                            ConfigSource flagConfig = flagValues.snapshot;

                            if(flagConfig != null) {
                                ExtensionConfig conf = flagConfig.getConfig();
                                ExperimentConfig experimentConfig = conf.experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : conf.experiments;
                                experimentConfig.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400591L);
                                // The flag must hold a boolean value that is true; a missing flag
                                // or another value type skips the rate.
                                if(flag != null && flag.valueCase == 1 && ((Boolean)flag.value).booleanValue()) {
                                    InjectProvider lazyProvider2 = delegatingProvider.delegate;
                                    if(lazyProvider2 == null) {
                                        throw new IllegalStateException();
                                    }
                                    // Support is checked on a freshly fetched session, and the
                                    // rate is set on that same session.
                                    MdxSession session2 = ((MdxSessionManager)lazyProvider2.get()).getCurrentSession();
                                    // A session that is gone since the first lookup, or that does
                                    // not support rate changes, is skipped without error.
                                    if(session2 != null && session2.supportsPlaybackRate()) {
                                        PlaybackRateSettingModel rateSetting = (PlaybackRateSettingModel)setting;
                                        Objects.toString(rateSetting);
                                        // Sends the setting's effective rate to that session.
                                        session2.setPlaybackRate(rateSetting.effectiveRate);
                                    }
                                }
                            }
                            // Rate settings always continue, so they never reach the throw,
                            // whether or not the rate was applied.
                            continue;
                        }
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}

package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;

import javax.inject.Provider;

    /**
     * Supplies the ThemeStyle for the held activity; the map is keyed by exact runtime class.
     */
    public final class ActivityMapProvider implements Provider2 {
        public final InjectProvider providerMapProvider;
        public final InjectProvider fallbackProvider;
        public final InjectProvider activityHolderProvider;

        public ActivityMapProvider(InjectProvider source, InjectProvider source2, InjectProvider source3) {
            this.providerMapProvider = source;
            this.fallbackProvider = source2;
            this.activityHolderProvider = source3;
        }

        /**
         * Throws IllegalStateException when no activity is held, before any map lookup.
         */
        @Override
        public final Object get() {
            Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.activityHolderProvider).holder).value;

            if (activity != null) {

                Provider provider = (Provider) ((ImmutableMapProvider) this.providerMapProvider).map.get(activity.getClass());
                // Uses the fallback source when no provider is registered for the activity class
                ThemeStyle renderer = (ThemeStyle) ((Provider) ((Optional) (provider == null ? Optional.absent() : Optional.of(provider))).or(this.fallbackProvider)).get();
                // A null renderer fails here with NullPointerException rather than being returned.
                renderer.getClass();
                return renderer;
            }
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }

/*
 * Applies the dimensions of each format event to a MediaSizer. It stores the stream width and
 * height and asks for a forced view refresh. When a mode is already cached, it also resolves the
 * current resize mode again for the new height. When the config flag is on, it moves the sizer's
 * shared layout to the new target size. MediaSizer.stop() subscribes one instance to request
 * formats and another to format events.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.atomic.AtomicReference;

public final class FormatSizeConsumer implements ValueConsumer {

    public final MediaSizer sizer;

    public FormatSizeConsumer(MediaSizer mediaSizer) {
        this.sizer = mediaSizer;
    }

    @Override
    public final void accept(Object object2) {
        // Events without a format stream leave the sizer untouched.
        FormatStreamModel formatStreamModel = ((FormatEvent) object2).formatStream;
        if (formatStreamModel != null) {
            MediaSizer sizer = this.sizer;
            FormatDimensions dimensions = formatStreamModel.dimensions;
            sizer.viewWidth.set(dimensions.width);
            sizer.viewHeight.set(dimensions.height);
            // Makes the next getBuffer call push a view size even if the mode stays the same;
            // getBuffer clears it again.
            sizer.forceRefresh.set(true);
            // Only a cached mode is resolved again: for a mode with ordinal 1 or 2, a new height
            // of 480 gives LIFA_480P and 720 gives LIFA.
            if (sizer.cachedLayoutValid.get()) {
                AtomicReference currentMode = sizer.currentMode;
                currentMode.set(MediaSizer.resolveMode((ResizeMode) currentMode.get(), dimensions.height));
            }
            FlagValues flagValues = sizer.components.network;
            if (flagValues.startOffset + 323 >= 0) {
                boolean ready = Flags.state.ready;
            }
            boolean ready = Flags.state.ready;
            LoadingConfigSource configSource = flagValues.configSource;
            if (configSource != null) {
                ClientConfig clientConfig;
                // Uses the cached config, or waits for one value from the config stream and falls
                // back to the default config when none comes.
                if (configSource.config == null) {
                    Flowable2 configStream = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new SingleValueObserver();
                    configStream.subscribe(observer);
                    Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configSource.config;
                }
                FlagTable flagTable = clientConfig.flagTable;
                if (flagTable == null) {
                    flagTable = FlagTable.defaultInstance;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagTable.entries.get(45752321L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                // Width and height are updated separately, and each marks the layout dirty only
                // when its value changes, so an event repeating the current size leaves dirty as
                // it was.
                if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                    RenderLayout renderLayout = sizer.layoutState;
                    synchronized (renderLayout) {
                        int w = dimensions.width;
                        synchronized (renderLayout) {
                            if (renderLayout.targetWidth != w) {
                                renderLayout.targetWidth = w;
                                renderLayout.dirty = true;
                            }
                        }
                        RenderLayout heightLayout = sizer.layoutState;
                        int h = formatStreamModel.dimensions.height;
                        synchronized (heightLayout) {
                            if (heightLayout.targetHeight != h) {
                                heightLayout.targetHeight = h;
                                heightLayout.dirty = true;
                            }
                        }
                    }
                }
            }
        }
    }
}

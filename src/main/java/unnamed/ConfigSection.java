package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

/**
 * A config section message (held by ExtendedConfig as g and by the hot configs as f).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): l, the media fetch hot config, a plain Java field that stays null.
 */
public final class ConfigSection extends FieldlessMessage {
    public static final ConfigSection DEFAULT_INSTANCE;
    /** The default instance, under the name its readers use. */
    public static final ConfigSection a;

    /** Not on the wire: number unknown. The media fetch hot config. */
    public MediaFetchHotConfigOuterClass$MediaFetchHotConfig l;

    /** Not on the wire: number unknown. The convolution matrix of video upscaling (RendererRegistry reads it); null reads as ConvolutionMatrix.DEFAULT_INSTANCE. */
    public ConvolutionMatrix matrix;

    static {
        final ConfigSection defaultInstance = new ConfigSection();
        registerDefaultInstance(ConfigSection.class, DEFAULT_INSTANCE = defaultInstance);
        a = defaultInstance;
    }

    private ConfigSection() {
    }

    public static ConfigSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigSection newInstance() {
        return new ConfigSection();
    }
}

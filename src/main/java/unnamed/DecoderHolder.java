package unnamed;

final class DecoderHolder {
    public final String codecName;
    public CodecInfo source;
    public final VideoCodec mediaSource;

    public DecoderHolder(VideoCodec mediaSource, CodecInfo source) {
        this.mediaSource = mediaSource;
        // Copied once; reassigning source later does not change codecName.
        this.codecName = source.info.name;
        this.source = source;
    }
}

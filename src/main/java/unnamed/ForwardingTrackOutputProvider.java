package unnamed;

public final class ForwardingTrackOutputProvider implements TrackOutputFactory {
    public final ManifestlessExtractorWrapper owner;

    public ForwardingTrackOutputProvider(ManifestlessExtractorWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final SeekableTrackOutput createTrackOutput(int id, int type) {
        ManifestlessExtractorWrapper owner = this.owner;
        TrackOutputFactory source = owner.outputFactory;
        // getClass() fails fast with NullPointerException when the owner has no output factory.
        source.getClass();
        SeekableTrackOutput trackOutput = source.createTrackOutput(id, type);
        // All tracks share the owner's one forwarding output. Each call points it at the newest
        // delegate and clears any pending error.
        ForwardingTrackOutput output = owner.forwardingOutput;
        output.delegate = trackOutput;
        output.pendingException = null;
        return output;
    }
}

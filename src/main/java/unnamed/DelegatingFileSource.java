/*
 * Wraps another FileSource and forwards every FileSource call, plus equals and hashCode, to it
 * unchanged, so reads, config, matching and size all come from the delegate. The index and
 * provider are kept in public fields, and none of these methods reads them.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

public final class DelegatingFileSource implements FileSource {
    public final FileSource delegate;
    public final int index;
    public final Provider provider;

    public DelegatingFileSource(FileSource delegate, int index, Provider provider) {
        this.delegate = delegate;
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final byte[] readFile(String name) throws IOException {
        return this.delegate.readFile(name);
    }

    @Override
    public final FileGroupManifest getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final List findMatches(GeneratedExtension request) {
        return this.delegate.findMatches(request);
    }

    @Override
    public final boolean equals(Object object) {
        // A wrapper therefore hashes as its delegate does, and it compares an argument by the
        // delegate's own equality rules.
        return this.delegate.equals(object);
    }

    @Override
    public final boolean accepts(GeneratedExtension descriptor) {
        return this.delegate.accepts(descriptor);
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}

/*
 * Builds a ClearcutLogger for the YOUTUBE_METALOG log source with ZWIEBACK_ONLY identifier types,
 * taking its context from the wrapped provider. ReliabilityProberProvider builds the same logger
 * inline, so any change here must be mirrored there.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class MetalogProvider implements Provider2 {
    public final InjectProvider contextHolderProvider;

    public MetalogProvider(InjectProvider contextHolderProvider) {
        this.contextHolderProvider = contextHolderProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextHolderProvider).a.a;
        List list = ClearcutLogger.AUTO_LOG_EVENTS;
        IdentifierTypeSet allIdentifierTypes = IdentifierTypeSet.ALL;
        IdentifierTypeSet identifierTypes = IdentifierTypeSet.ZWIEBACK_ONLY;
        if (identifierTypes == null) {
            throw new NullPointerException("null reference");
        }
        LogValidator.validate(identifierTypes);
        // Each call creates a new logger, and nothing is cached.
        return new ClearcutLogger(context, "YOUTUBE_METALOG", null, identifierTypes, null, null, null);
    }
}

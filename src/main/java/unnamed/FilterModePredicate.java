/*
 * Decides whether an offline video metadata model passes filter mode, based on the client settings
 * reached through the SuggestionRepository.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class FilterModePredicate implements Predicate {
    public final SuggestionRepository mapper;

    public FilterModePredicate(SuggestionRepository suggestionRepository) {
        this.mapper = suggestionRepository;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        UnpluggedOfflineVideoMetadataEntityModel unpluggedOfflineVideoMetadataEntityModel = (UnpluggedOfflineVideoMetadataEntityModel) obj;
        List allowedFilterModeTypes = unpluggedOfflineVideoMetadataEntityModel.getAllowedFilterModeTypes();
        ClientSettingsStore clientSettingsStore = this.mapper.timeSource;
        // The settings' size value is converted to a FilterModeType and looked up in the model's
        // allowed types.
        boolean contains = allowedFilterModeTypes.contains(FilterModeType.fromValue(clientSettingsStore.getSize()));
        // When the client has not opted in, every model passes. When it has opted in, a model
        // passes only if it is allowed on filter mode or its allowed types include the current
        // type; for example, a model that is not allowed and lacks the type returns false.
        if (clientSettingsStore.isOptedIn()) {
            if (unpluggedOfflineVideoMetadataEntityModel.getIsAllowedOnFilterMode() || contains) {
                return true;
            }
            return false;
        }
        return true;
    }
}

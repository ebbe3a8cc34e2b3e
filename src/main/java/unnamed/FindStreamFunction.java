/*
 * Looks up stream progress for entityId in an Optional record by delegating to
 * ProgressLookupFunction; an absent record and a null lookup result both yield Optional.empty().
 */
package unnamed;

import j$.util.Optional;
import com.google.common.base.Function;

public final class FindStreamFunction implements Function {
    public final String entityId;

    public FindStreamFunction(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public final Object apply(Object recordOptional) {
        Optional record = (Optional) recordOptional;
        String key = this.entityId;
        ProgressLookupFunction func = new ProgressLookupFunction(key);

        if (true != record.isPresent()) {
            return Optional.empty();
        }

        Object rawEntityId = record.get();
        return Optional.ofNullable(func.apply(rawEntityId));
    }
}

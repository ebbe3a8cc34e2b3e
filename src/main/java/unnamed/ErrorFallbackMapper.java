/*
 * Handles a TrafficException from the GetPlaybackDataEntity call by logging it and building one
 * retryable-failure result with orchestration failure reason 4. It maps each captured entity
 * through a ConstantValueFunction holding that result and collects the outputs into an
 * ImmutableList with one element per entity.
 */
package unnamed;

import android.util.Log;

import j$.util.Collection$_EL;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class ErrorFallbackMapper implements Function {
    public final ImmutableList entities;

    public ErrorFallbackMapper(ImmutableList entities) {
        this.entities = entities;
    }

    @Override
    public final Object apply(Object obj) {
        TrafficException exception = (TrafficException) obj;
        Log.e(LogTags.defaultTag, "Error calling GetPlaybackDataEntity endpoint.", exception);
        EntityControllerResult entityControllerResult = EntityControllerResult.RETRYABLE_FAILURE;
        ActionOutcomeBuilder actionOutcomeBuilder = new ActionOutcomeBuilder(entityControllerResult);
        actionOutcomeBuilder.orchestrationFailureReason = 4;
        EntityControllerResult result = actionOutcomeBuilder.build();
        // An empty entity list produces an empty ImmutableList, and the failure is then only
        // visible in the log.
        return (ImmutableList) Collection$_EL.stream(entities).map(new ConstantValueFunction(result)).collect(ImmutableList.toImmutableList());
    }
}

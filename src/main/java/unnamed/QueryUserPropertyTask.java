/*
 * A Callable that calls ensureTaskReady and then asks the engine's database for the user property
 * matching the stored app id, origin and name. Whatever queryUserProperty gives back is returned
 * as the call's result.
 */
package unnamed;

import java.util.concurrent.Callable;

final class QueryUserPropertyTask implements Callable {
    final String appId;
    final String origin;
    final String name;
    final AppContext3 service;

    public QueryUserPropertyTask(AppContext3 appContext3, String str, String str2, String str3) {
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        this.service = appContext3;
    }

    @Override
    public final Object call() {
        final MeasurementEngine measurement = this.service.measurement;
        measurement.ensureTaskReady();
        final DatabaseHelper database = measurement.database;
        MeasurementEngine.checkReady(database);
        return database.queryUserProperty(this.appId, origin, name);
    }
}

/*
 * Runs one task class chosen by the app under the GCM task service. On creation it gets the
 * application's component through HasComponent or ComponentProvider, asks that component's task
 * registration for a class, builds it through the no-argument constructor and initializes it with
 * the application context. Each onRunTask call wraps the raw params in GcmTaskParams, gives them
 * to that same task and returns its result code.
 */
package com.google.android.libraries.youtube.common.gcore.gcoreclient.gcm.impl;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.ComponentProvider;
import unnamed.GcmTask;
import unnamed.GcmTaskParams;
import unnamed.GcmTaskRegistration;
import unnamed.GcmTaskService;
import unnamed.HasComponent;
import unnamed.TaskParams;

public class GcmTaskServiceDelegator extends GcmTaskService {
    private GcmTask task;

    @Override
    public final void onCreate() {
        super.onCreate();
        Application object = this.getApplication();
        // The application must implement one of the two interfaces; any other application class
        // fails the ComponentProvider cast with a ClassCastException.
        AppComponent appComponent = (AppComponent) (object instanceof HasComponent ? ((HasComponent) object).getComponent() : ((ComponentProvider) object).getComponent());
        GcmTaskRegistration registration = appComponent.getGcmTaskRegistration();
        Class<?> cls = registration.getTaskClass();

        try {
            task = (GcmTask) registration.getTaskClass().newInstance();
        } catch (java.lang.InstantiationException ex) {
            // Either reflection failure becomes an IllegalStateException naming the class, so
            // service creation aborts and onRunTask never sees a null task.
            throw new IllegalStateException(String.valueOf(cls.getName()).length() != 0 ? "Could not instantiate ".concat(String.valueOf(cls.getName())) : new String("Could not instantiate "));
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(String.valueOf(cls.getName()).length() != 0 ? "Could not instantiate ".concat(String.valueOf(cls.getName())) : new String("Could not instantiate "));
        }

        this.task.init(this.getApplicationContext());
    }

    @Override
    public final int onRunTask(TaskParams taskParams) {
        // result codes are passed through unchanged
        int result = task.run(new GcmTaskParams(taskParams));
        switch (result) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }

        return result;
    }
}

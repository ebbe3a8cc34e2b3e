package com.google.android.libraries.youtube.common.backgroundtask.firebase;

import android.app.Application;

import unnamed.Applications;
import unnamed.DispatcherJobService;
import unnamed.HasComponent;
import unnamed.JobParams;
import unnamed.JobParamsAdapter;
import unnamed.JobServiceComponent;
import unnamed.LegacyComponentOwner;

/** Service that runs jobs handed over by the job dispatcher. */
public class FirebaseJobDispatcherService extends DispatcherJobService {

  @Override
  public final void onCreate() {
    // Base service setup runs before the job subcomponent is initialized.
    super.onCreate();
    // The component comes from a HasComponent, falling back to the legacy owner. An application
    // that implements neither fails with ClassCastException.
    Application application = Applications.fromContext(getApplicationContext());
    Object component = (application instanceof HasComponent) ? ((HasComponent) application).getComponent() :
          ((LegacyComponentOwner) application).getLegacyComponent();
    ((JobServiceComponent) component).jobServiceSubcomponent().initialize();
  }

  @Override
  public final boolean runJob(JobParams job) {
    new JobParamsAdapter(job);
    throw null;
  }

  @Override
  public final void stopJobs() {}
}

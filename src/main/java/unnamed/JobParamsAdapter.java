package unnamed;

/** Wraps the parameters of a job handed over by the job dispatcher. */
public final class JobParamsAdapter {
    public final JobParams job;

    public JobParamsAdapter(JobParams job) {
        this.job = job;
    }
}

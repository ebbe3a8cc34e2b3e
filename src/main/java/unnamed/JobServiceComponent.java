package unnamed;

/** Component that builds the job service's subcomponent. */
public interface JobServiceComponent {
    Subcomponent jobServiceSubcomponent();

    interface Subcomponent {
        void initialize();
    }
}

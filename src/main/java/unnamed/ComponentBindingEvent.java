/*
 * Event bundling a video stage, a component pair and a cpn string; only the pair is null-checked,
 * so a null pair throws NullPointerException.
 */
package unnamed;

public class ComponentBindingEvent extends BaseNamedStep {
    public final VideoStage stage;
    public final ComponentPair pair;
    public final String cpn;

    public ComponentBindingEvent(VideoStage stage, ComponentPair pair, String cpn) {
        this.stage = stage;
        pair.getClass();
        this.pair = pair;
        this.cpn = cpn;
    }
}

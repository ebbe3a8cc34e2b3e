package unnamed;

/**
 * Fragment transaction animations kept with a back stack entry: the enter and exit animations used
 * when the fragment is pushed or shown, and the pop-exit animation used when it is popped again.
 * A value of 0 means no animation.
 */
public final class StackCallback {
    public final int enterAnim;
    public final int exitAnim;
    public final int popExitAnim;

    public StackCallback(int enterAnim, int exitAnim, int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popExitAnim = popExitAnim;
    }
}

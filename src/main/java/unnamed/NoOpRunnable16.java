/*
 * Action5 whose run does nothing beyond reading the shared tag.
 */
package unnamed;

public final class NoOpRunnable16 implements Action5 {
    @Override
    public void run() {
        String tag = EditableTextUtil.tag;
    }
}

/*
 * Immutable PipAction with value equality over all three fields; it compares against any PipAction
 * through that class's getters.
 */
package unnamed;

import android.app.RemoteAction;

public final class PipActionImpl extends PipAction {
    public final RemoteAction remoteAction;
    private final String actionIntent;
    private final Runnable action;

    /**
     * All three arguments must be non-null, because equals and hashCode call methods on each of
     * them and toString calls methods on remoteAction and action.
     */
    public PipActionImpl(RemoteAction remoteAction, String actionIntent, Runnable action) {
        this.remoteAction = remoteAction;
        this.actionIntent = actionIntent;
        this.action = action;
    }

    @Override
    public final RemoteAction getRemoteAction() {
        return this.remoteAction;
    }

    @Override
    public final Runnable getAction() {
        return this.action;
    }

    @Override
    public final String getActionIntent() {
        return this.actionIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof PipAction) {
                PipAction action = (PipAction) obj;
                // Any PipAction, including another subclass, is equal when all three getter values
                // are equal under equals.
                if (this.remoteAction.equals(action.getRemoteAction()) && this.actionIntent.equals(action.getActionIntent()) && this.action.equals(action.getAction())) {
                    return true;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hash codes are combined in field order by xor with 1000003 and then multiplication by
        // 1000003; equals uses the same three fields, so equal objects hash alike.
        return ((((this.remoteAction.hashCode() ^ 1000003) * 1000003) ^ this.actionIntent.hashCode()) * 1000003) ^ this.action.hashCode();
    }

    @Override
    public final String toString() {
        String runnable = this.action.toString();
        String remoteAction = this.remoteAction.toString();
        String str = this.actionIntent;
        // String.valueOf lets a null actionIntent be sized as "null" instead of throwing, and
        // append then writes "null".
        StringBuilder sb = new StringBuilder(remoteAction.length() + 74 + String.valueOf(str).length() + runnable.length());
        sb.append("PipAction{remoteAction=");
        sb.append(remoteAction);
        sb.append(", actionIntent=");
        sb.append(str);
        sb.append(", action=");
        sb.append(runnable);
        sb.append("}");
        return sb.toString();
    }
}

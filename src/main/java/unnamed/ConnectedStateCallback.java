/*
 * Completes the owner's task with true only when the success value is non-null and its
 * ConnectionState reports connected; a null value completes it with false.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ConnectedStateCallback implements OnSuccessListener {
    public final InitResult owner;

    public ConnectedStateCallback(InitResult owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        ResultHolder holder = (StateResult)value;
        int version = ConsentManager.version;
        boolean connected = holder != null && ((ConnectionState)holder.value).isConnected();
        owner.task.setResult(connected);
    }
}

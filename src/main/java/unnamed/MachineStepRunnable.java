/*
 * Fires a ResettableTimeout at once: it sets result 2 if the state is 2 and 1 otherwise, moves to
 * state 3 and passes the result to onTimeout, with no lock and no rescheduling check.
 */
package unnamed;

public final class MachineStepRunnable implements Runnable {
    public final ResettableTimeout machine;

    public MachineStepRunnable(ResettableTimeout machine) {
        this.machine = machine;
    }

    @Override
    public final void run() {
        ResettableTimeout machine = this.machine;
        machine.callback.getClass();
        machine.result = machine.state != 2 ? 1 : 2;
        machine.state = 3;
        machine.callback.onTimeout(machine.result);
    }
}

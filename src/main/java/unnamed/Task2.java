package unnamed;

import java.util.concurrent.Callable;

/**
 * One signal-collection task of an encoding job; the job submits each to its executor and waits for all.
 */
public interface Task2 extends Callable {
}

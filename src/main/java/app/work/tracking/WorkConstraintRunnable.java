/*
 * When run, takes the lock held by the worker's field f and, inside it, either calls the worker's
 * b() if g is set or hands the completer to h_2's m().
 */
package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkConstraintRunnable
        implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final c.c.c.a.a.a_2 completer;

    public WorkConstraintRunnable(ConstraintTrackingWorker worker, c.c.c.a.a.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Checking g and acting on it under one lock keeps the two steps together.
        synchronized (worker.f) {
            if (worker.g) {
                worker.b();
            } else {
                worker.h_2.m(completer);
            }
        }
    }
}

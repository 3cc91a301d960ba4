/*
 * Runs queued Runnables one at a time on a worker thread that is started through TaskManager. The
 * queue, lock and thread fields are static, so every instance shares them. add enqueues a task,
 * wakes the worker, and starts a new BagSendTask when no worker thread is alive.
 */
package com.calsatra.base.client.net.bagsend;

import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.auto.AutoTask;
import com.calsatra.base.client.net.base.Task;
import com.calsatra.base.client.net.base.TaskInterface;
import com.calsatra.base.client.net.task.TaskManager;

import java.util.concurrent.ConcurrentLinkedQueue;

@Component
@AutoTask
@Task(time = 0, value = 0)
public class BagSendTask implements TaskInterface {
    public static byte[] lock = new byte[0];
    private static ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<Runnable>();

    public void init() {
        System.out.println(BagSendTask.class.getName() + "初始化");
    }

    static Thread thread = null;

    @Override
    public void run() {

        // The thread is recorded so that add can tell whether a worker is alive. The
        // uncaught-exception handler starts a replacement task if this thread dies.
        thread = Thread.currentThread();
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
                TaskManager.getTaskManager().add(new BagSendTask());
            }
        });


        while (true) {
            try {
                Runnable poll;
                // Polling and waiting happen under the same lock that add uses to enqueue and
                // notify, so a task added between the poll and the wait still wakes the worker.
                synchronized (lock) {
                    poll = queue.poll();
                    if (poll == null) {
                        lock.wait();
                        continue;
                    }
                }
                // The task runs outside the lock, so add is not blocked while it runs. Exceptions
                // are printed and the loop continues.
                poll.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void add(Runnable runnable) {
        synchronized (lock) {
            queue.add(runnable);
            lock.notifyAll();
            if (thread == null || !thread.isAlive())
                TaskManager.getTaskManager().add(new BagSendTask());
        }
    }
}

/*
 * Schedules instances of @Task classes by due time and runs them on worker threads, one worker per
 * class. add reads the @Task settings and copies @Autowired fields from the context's bean into
 * the instance. It then hands a TempBean to the single scheduler thread, which keeps beans in an
 * array sorted by due time. When the head bean is due, the scheduler removes it and passes the
 * instance to TaskThread, which queues it on the worker shared by every instance of that class, so
 * runs of one class happen one after another. CYCLE tasks are queued again with a new due time
 * after each dispatch.
 */
package com.calsatra.base.client.net.task;

import com.calsatra.base.Calsatra;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Autowired;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.base.Task;
import com.calsatra.base.client.net.base.TaskInterface;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.base.util.Other;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 任务管理器
 *
 */
public class TaskManager implements Calsatra {
    /**
     * Maps each task class to the TaskThread whose worker runs its instances; filled by the
     * TaskThread constructor and never cleared here.
     */
    private final static HashMap<Class<? extends TaskInterface>, TaskThread> TaskMap = new HashMap<>();
    private static TaskRunThread outTimeThread;
    /**
     * Created on the first getTaskManager call and returned on every later one.
     */
    private static TaskManager taskManager = null;
    /**
     * Read by the scheduler loop; cleared by stop and set again by init.
     */
    private boolean isrun = true;

    private ApplicationContext applicationContext = null;

    public static final TaskManager getTaskManager() {
        if (taskManager == null)
            taskManager = new TaskManager();

        return taskManager;
    }

    public void stop() {
        isrun = false;
        if (outTimeThread != null) {
            // notifyAll needs the queue's monitor; it wakes a scheduler blocked in wait so it sees
            // isrun as false without waiting out its 15 s or due-time timeout.
            synchronized (outTimeThread.outTimeQueue) {
                outTimeThread.outTimeQueue.notifyAll();
            }
        }
    }

    /**
     * init must run before add or remove, since both hand the bean to outTimeThread. A new
     * scheduler thread is started only when none is alive, so calling init again after stop either
     * keeps the old loop running or starts a new one once it has exited.
     */
    public void init() {
        isrun = true;
        if (outTimeThread == null || !outTimeThread.isAlive()) {
            outTimeThread = new TaskRunThread();
            outTimeThread.setName("outTimeThread");
            outTimeThread.start();
        }
    }

    private static HashMap<Class<? extends TaskInterface>, Field[]> hashMap = new HashMap<>();

    public void add(TaskInterface ti) {
        // The context is taken from DataSave on the first add and kept afterwards.
        if (applicationContext == null)
            applicationContext = DataSave.context;

        // A class without @Task is rejected before any state changes.
        if (!ti.getClass().isAnnotationPresent(Task.class)) {
            throw new NullPointerException("未添加注解@Task");
        }
        Task annotation = (Task) ti.getClass().getAnnotation(Task.class);
        Field[] fields = {};
        // 获取字段注入
        try {
            fields = hashMap.get(ti.getClass());
            if (fields == null) {
                if (ti.getClass().isAnnotationPresent(Component.class)) {
                    Field[] declaredFields = ti.getClass().getDeclaredFields();
                    ArrayList<Field> arrayList = new ArrayList<>();
                    for (Field field : declaredFields) {
                        if (field.isAnnotationPresent(Autowired.class)) {
                            arrayList.add(field);
                        }
                    }
                    fields = arrayList.toArray(new Field[]{});
                }
            }
            if (fields != null) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    // Each @Autowired field of the new instance gets the value that field holds on
                    // the context's bean of the same class; a reflection failure is printed and
                    // skips the remaining fields, but the task is still scheduled.
                    field.set(ti, field.get(applicationContext.getBean(ti.getClass())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Caching in finally stores the field list even when injection failed partway.
            hashMap.put(ti.getClass(), fields);
        }


        TempBean tempBean = new TempBean();
        tempBean.task = annotation;
        tempBean.object = ti;
        // The due time is an absolute millisecond timestamp: with time() = 0 the first run is 1000
        // ms after add, and with time() = 250 it is 250 ms after add.
        tempBean.out_time = System.currentTimeMillis() + (annotation.time() == 0 ? 1000 : annotation.time());
        outTimeThread.addMapBodyBean(tempBean);
    }

    /**
     * Queued beans are matched by instance identity, so only the very object passed to add is
     * dequeued; a bean already handed to a worker is not affected.
     */
    @Deprecated
    public void remove(TaskInterface ti) {
        if (!ti.getClass().isAnnotationPresent(Task.class)) {
            throw new NullPointerException("未添加注解@Task");
        }
        Task annotation = (Task) ti.getClass().getAnnotation(Task.class);

        TempBean tempBean = new TempBean();
        tempBean.task = annotation;
        tempBean.object = ti;
        outTimeThread.removeMapBodyBean(tempBean);
    }

    /**
     * 任务运行类
     *
     */
    public class TaskThread {

        private TempThread tempThread = null;

        /**
         * The first TaskThread for a class registers itself in TaskMap, and later ones only reach
         * the registered one. The worker is started again if it has exited, and the instance is
         * appended to that worker's queue.
         */
        public TaskThread(TaskInterface taskInterface) {
            TaskThread taskThread = TaskMap.get(taskInterface.getClass());
            if (taskThread == null) {
                TaskMap.put(taskInterface.getClass(), this);
                taskThread = this;
            }
            if (taskThread.tempThread == null || !taskThread.tempThread.isAlive()) {
                taskThread.tempThread = new TempThread();
                taskThread.tempThread.setName(taskInterface.getClass().getName());
                taskThread.tempThread.start();
            }
            taskThread.tempThread.add(taskInterface);
        }

    }

    /**
     * 任务运行类
     *
     */
    private class TempThread extends Thread {
        /**
         * Unbounded FIFO of instances waiting to run; ConcurrentLinkedQueue lets the scheduler add
         * while this thread polls, without a shared lock.
         */
        private ConcurrentLinkedQueue<TaskInterface> list = new ConcurrentLinkedQueue<>();

        public void add(TaskInterface taskInterface) {
            list.add(taskInterface);
        }

        @Override
        public void run() {
            // The worker checks every 500 ms when idle and runs independently of isrun; an
            // exception from one task is printed and the next task still runs.
            while (true) {
                try {
                    TaskInterface taskInterface = list.poll();
                    if (taskInterface == null) {
                        Other.sleep(500);
                        continue;
                    }
                    taskInterface.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 定时时间运行类
     *
     */
    private class TaskRunThread extends Thread {
        private TaskQueue outTimeQueue = new TaskQueue();

        @Override
        public void run() {
            // stop clears isrun and wakes the loop, so it ends after its current pass or wait.
            while (isrun) {
                try {
                    TempBean task = null;
                    synchronized (outTimeQueue) {
                        // The timed wait rechecks every 15 s even without a notify.
                        while (isrun && outTimeQueue.size() == 0) {
                            outTimeQueue.wait(15000);
                        }
                        // poll only peeks at the earliest bean, which stays queued until it is
                        // due.
                        task = outTimeQueue.poll();
                        if (task == null) {
                            continue;
                        }
                        long time = task.out_time - System.currentTimeMillis();
                        if (time > 0) {
                            // Waiting releases the lock, so an add or remove with notifyAll wakes
                            // the loop early and the head is checked again. For example, if the
                            // head is due in 3000 ms and a bean due in 100 ms is added, the wait
                            // is recomputed against the new head.
                            outTimeQueue.wait(time);
                            continue;
                        }
                        // This removes slot 1, the head just checked, under the same lock so no
                        // other change can come in between.
                        task = outTimeQueue.remove();
                    }
                    if (task != null) {
                        try {
                            // Dispatch happens outside the queue lock, so starting a worker does
                            // not block add or remove.
                            new TaskThread(task.object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // value() == CYCLE reschedules the task blank() ms after this run, with 0
                        // meaning 1000 ms.
                        if (task.task.value() == Task.CYCLE) {
                            int time = task.task.blank() == 0 ? 1000 : task.task.blank();
                            task.out_time = System.currentTimeMillis() + time;
                            addMapBodyBean(task);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        public void addMapBodyBean(TempBean tempBean) {
            synchronized (outTimeQueue) {
                // TaskQueue.add throws if the same instance is already queued; the exception
                // leaves the lock and reaches the caller of TaskManager.add.
                outTimeQueue.add(tempBean);
                outTimeQueue.notifyAll();
            }
        }

        public void removeMapBodyBean(TempBean tempBean) {
            synchronized (outTimeQueue) {
                outTimeQueue.remove(tempBean);
                outTimeQueue.notifyAll();
            }
        }

        private class TaskQueue {
            /**
             * A 1-based array kept sorted by out_time ascending; slot 0 is a swap temporary and
             * holds no task.
             */
            TempBean[] queue = new TempBean[128];
            int size = 0;
            private final byte REMOVE = 1;
            private final byte FIXUP = 2;
            private final byte FIXDOWN = 3;

            int size() {
                return size;
            }

            TempBean remove() {
                return handle(1, REMOVE);
            }

            TempBean remove(int i) {
                return handle(i, REMOVE);
            }

            /**
             * Shifts the entries after i one slot left, clears the vacated last slot and
             * decrements size. For example, with size 3, remove0(1) moves entries 2 and 3 to slots
             * 1 and 2 and nulls slot 3.
             */
            TempBean remove0(int i) {
                TempBean numberedStatement = queue[i];
                while (i < size)
                    queue[i] = queue[++i];
                queue[size--] = null;
                return numberedStatement;
            }

            /**
             * 任务队列加锁，防止任务执行中出现故障。
             */
            private TempBean handle(int i, byte action) {
                Object obj = null;
                // Each structural change to the array runs under the array's monitor; only REMOVE
                // returns an entry, and the fix actions return null.
                synchronized (queue) {
                    if (action == REMOVE) {
                        obj = remove0(i);
                    } else if (action == FIXUP) {
                        obj = fixUp0(i);
                    } else if (action == FIXDOWN) {
                        obj = fixDown0(i);
                    }
                }
                return (TempBean) obj;
            }

            void add(TempBean numberedStatement) {
                // A duplicate check by identity over all queued beans, so one instance can be
                // scheduled only once at a time.
                for (int i = 1; i <= size; i++) {
                    if (queue[i] != null && queue[i].object == numberedStatement.object)
                        throw new RuntimeException("反复运行的相同任务" + numberedStatement.object);
                }
                ++size;
                // Growth keeps index size inside the array: when size reaches 128 with length 128,
                // the array doubles to 256.
                if (queue.length == size)
                    queue = Arrays.copyOf(queue, size * 2);
                queue[size] = numberedStatement;
                fixUp(size);
            }

            /**
             * An insertion step: the bean at i moves left while its predecessor is due later, so
             * equal due times keep the order they were added in. For example, out_times 100 and
             * 300, then 200 added at slot 3, swap once to give 100, 200, 300.
             */
            private TempBean fixUp0(int i) {
                final int index = i;
                for (; i > 1; i--) {
                    // Null slots met on the way are closed with remove0 before comparing further.
                    if (queue[i] == null) {
                        remove0(i);
                        continue;
                    }
                    if (queue[i - 1] == null) {
                        throw new NullPointerException("i - 1=" + (i - 1) + " index=" + index);
                    }
                    if (queue[i].out_time >= queue[i - 1].out_time)
                        break;
                    queue[0] = queue[i];
                    queue[i] = queue[i - 1];
                    queue[i - 1] = queue[0];
                }
                return null;
            }

            private void fixUp(int i) {
                handle(i, FIXUP);
            }

            public TempBean fixDown0(int i) {

                for (; i < size; i++) {
                    if (queue[i].out_time <= queue[i + 1].out_time)
                        break;
                    queue[0] = queue[i];
                    queue[i] = queue[i + 1];
                    queue[i + 1] = queue[0];
                }
                return null;
            }

            public void fixDown(int i) {
                handle(i, FIXDOWN);
            }

            /**
             * Returns null when the queue is empty, because remove0 clears the slot it vacates.
             */
            public TempBean poll() {
                return queue[1];
            }

            public void remove(TempBean tempBean) {
                // Removes only the first bean holding the same instance, and does nothing when
                // none matches.
                for (int i = 1; i <= size; i++) {
                    if (queue[i] != null && queue[i].object == tempBean.object) {
                        remove(i);
                        return;
                    }
                }
            }
        }
    }

    private class TempBean {
        private TaskInterface object;
        private long out_time;
        private Task task;

    }

}

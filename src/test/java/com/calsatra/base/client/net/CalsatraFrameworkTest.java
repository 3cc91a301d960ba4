/*
 * Drives the framework end to end through BagSend against a local CalsatraServer. Before each test
 * the nested beans are put into DataSave.context and NetBagModuleManager.init wires them. Each
 * test then sends bags and calls waitFor, which keeps idling the main looper until a callback, the
 * listener or the server shows the expected state. The nested classes play the caller's callback,
 * module, filter, listener, cache and cyclic task, and each records what reached it so the asserts
 * can read it back.
 */
package com.calsatra.base.client.net;

import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.calsatra.base.Calsatra;
import com.calsatra.base.client.net.auto.AutoTask;
import com.calsatra.base.client.net.baghandle.NetBagModuleManager;
import com.calsatra.base.client.net.bagsend.BagSend;
import com.calsatra.base.client.net.bagsend.NetCall;
import com.calsatra.base.client.net.base.Cache;
import com.calsatra.base.client.net.base.Filter;
import com.calsatra.base.client.net.base.Listener;
import com.calsatra.base.client.net.base.Module;
import com.calsatra.base.client.net.base.Task;
import com.calsatra.base.client.net.base.TaskInterface;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;
import com.calsatra.base.client.net.cache.CacheModel;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.base.client.net.filter.FilterModel;
import com.calsatra.base.client.net.listener.ListenerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.calsatra.CalsatraServer;

/**
 * A caller of the calsatra framework inside the app (MyApp has started it), against the calsatra
 * server stand-in. The caller's own beans join the context with putBean, then
 * NetBagModuleManager.init(caller class) loads the @Module/@Filter/@Listener/@Cache/@AutoTask
 * classes found beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalsatraFrameworkTest {
    private static CalsatraServer server;
    private BagSend send;
    private SeenListener listener;

    @Before
    public void startFramework() throws Exception {
        if (server == null) {
            server = new CalsatraServer(0).start();
        }
        // the Calls below are nested in this class: the framework answers them while it is a bean
        DataSave.context.putBean(this);
        // Fresh instances are put in for each test; listener and send are read back from the
        // context below rather than taken from this array.
        for (Object bean : new Object[]{new NoteModule(), new SecretFilter(), new SeenListener(), new PriceCache(), new TickTask()}) {
            DataSave.context.putBean(bean);
        }
        DataSave.context.getBean(NetBagModuleManager.class).init(CalsatraFrameworkTest.class);
        listener = DataSave.context.getBean(SeenListener.class);
        send = DataSave.context.getBean(BagSend.class);
        // Set in every test, since send is fetched anew from the context.
        send.setServerUrl(server.getAddress());
    }

    @Test
    public void callIsAnsweredBySonOnTheSendThreadThenByMainOnTheUiThread() {
        Seen son = new Seen("/son");
        Seen main = new Seen("");
        // son appends "/son" on the send thread and hands the message on; main, tagged "", gets
        // that same text, which is why main's msg ends in "/son".
        send.sendData("city.insert", Collections.singletonMap("name", "杭州")).son(son).main(main);
        waitFor("main", () -> main.last != null);
        assertEquals(Looper.getMainLooper().getThread(), main.thread);
        assertNotEquals(main.thread, son.thread);
        assertEquals("新增成功/son", main.last.getMsg());
        assertEquals("杭州", ((Map<?, ?>) main.last.getDate()).get("name"));
        assertFalse(main.failed);
    }

    @Test
    public void failedCallGoesToErrOfSonAndMain() {
        Seen son = new Seen("");
        Seen main = new Seen("");
        // An id that no insert produced, so the server answers with an error and err runs in both
        // callbacks.
        send.sendData("city.get", 987654).son(son).main(main);
        waitFor("main", () -> main.last != null);
        assertTrue(son.failed && main.failed);
        assertEquals(Message.ERROR, main.last.getType());
    }

    @Test
    public void sessionOfTheFirstReplyIsKeptForTheNextCall() {
        Seen first = new Seen("");
        Seen next = new Seen("");
        send.sendData("city.insert", Collections.singletonMap("name", "苏州")).main(first);
        waitFor("first", () -> first.last != null);
        send.sendData("city.get", ((Map<?, ?>) first.last.getDate()).get("id")).main(next);
        // Waits on the listener, because the session asserts read the bags it recorded.
        waitFor("next", () -> listener.seen("city.get", 0) != null);
        assertEquals("苏州", ((Map<?, ?>) next.last.getDate()).get("name"));
        String session = listener.seen("city.insert", 0).getSession();
        assertNotNull(session);
        assertEquals(session, listener.seen("city.get", 0).getSession());
    }

    @Test
    public void callWithoutCallbacksGoesToTheModuleMethodItsFuncNames() {
        // There is no son or main here: the func names module note, type insert and its method
        // saved, which receives the bag.
        send.sendData("note.insert.saved", Collections.singletonMap("text", "hi"));
        waitFor("listener", () -> listener.seen("note.insert.saved", 0) != null);
        Message received = DataSave.context.getBean(NoteModule.class).received;
        assertEquals("hi", ((Map<?, ?>) received.getDate()).get("text"));
        // the listener sees what the module method answered
        assertEquals("saved", ((Message) listener.seen("note.insert.saved", 0).getData()).getMsg());
    }

    @Test
    public void filterStopsABagAndCacheAnswersARepeatedCall() {
        Seen stopped = new Seen("");
        Seen first = new Seen("");
        Seen repeated = new Seen("");
        // secret.insert matches the filter's "secret.*", so the bag stops there: stopped never
        // fires and the listener never sees it.
        send.sendData("secret.insert", Collections.singletonMap("pin", "1234")).main(stopped);
        send.sendData("price.insert", Collections.singletonMap("v", 1));
        // The first find reaches the server, and PriceCache.save keeps its reply under
        // "price.find".
        send.sendData("price.find").main(first);
        waitFor("first find", () -> first.last != null);
        send.sendData("price.insert", Collections.singletonMap("v", 2));
        // PriceCache.load answers this find with the saved reply, although the server now holds
        // prices 1 and 2.
        send.sendData("price.find").main(repeated);
        waitFor("repeated find", () -> listener.seen("price.find", 1) != null);

        assertEquals("secret.insert", DataSave.context.getBean(SecretFilter.class).stopped.getFunc());
        assertNull(stopped.last);
        assertNull(listener.seen("secret.insert", 0));
        // the server holds two prices by now; the cache answered with the first reply, main not asked
        assertNull(repeated.last);
        Message cached = (Message) listener.seen("price.find", 1).getData();
        // assertSame shows that the very Message object of the first reply came back.
        assertSame(first.last, cached);
        assertEquals(1, ((List<?>) cached.getDate()).size());
    }

    @Test
    public void subscriptionReceivesAPushUntilUnsubscribed() {
        Seen pushed = new Seen("");
        send.subWs("chat.ws").main(pushed);
        // The push is sent only after the server counts the subscriber; otherwise it could go out
        // before anyone listens.
        waitFor("subscribed", () -> server.subscribers("chat.ws") == 1);
        send.sendData("chat.ws", Collections.singletonMap("text", "hello"));
        waitFor("push", () -> pushed.last != null);
        assertEquals("hello", ((Map<?, ?>) pushed.last.getDate()).get("text"));
        assertEquals(Looper.getMainLooper().getThread(), pushed.thread);
        send.unsubWs("chat.ws");
        // The test ends only once the server has dropped the subscription.
        waitFor("unsubscribed", () -> server.subscribers("chat.ws") == 0);
    }

    @Test
    public void cycleTaskRunsAgainAndAgainOnItsWorker() {
        TickTask task = DataSave.context.getBean(TickTask.class);
        // Three runs show that the task repeats rather than running once.
        waitFor("three runs", () -> task.runs.get() >= 3);
        // The worker thread is named after the task class.
        assertEquals(TickTask.class.getName(), task.thread.getName());
    }

    /** A caller's callback: notes the answer and the thread; ok adds tag to msg. */
    static class Seen implements NetCall.Call {
        private final String tag;
        /**
         * These are volatile because son writes them on the send thread, main writes them on the
         * UI thread, and the test reads them between idles.
         */
        volatile Message last;
        volatile Thread thread;
        volatile boolean failed;

        Seen(String tag) {
            this.tag = tag;
        }

        @Override
        public Message ok(Message message) {
            // Returning the changed message hands it on, so a main that follows a son sees the
            // son's tag as well.
            message.setMsg(message.getMsg() + tag);
            thread = Thread.currentThread();
            return last = message;
        }

        @Override
        public Message err(Message message) {
            failed = true;
            thread = Thread.currentThread();
            return last = message;
        }
    }

    @Module(name = "note", type = Module.INSERT)
    public static class NoteModule implements Calsatra {
        volatile Message received;

        public Message saved(NetBag bag) {
            // newBean turns the bag's data into a Message, and the test finds the sent map in its
            // date.
            received = Message.newBean(Message.class, bag.getData());
            // This reply is what the listener later sees as the bag's data, with msg "saved".
            return Message.ok(null, "saved");
        }
    }

    @Filter("secret.*")
    public static class SecretFilter implements FilterModel {
        volatile NetBag stopped;

        @Override
        public NetBag filter(NetBag netBag) {
            stopped = netBag;
            // Null stops the bag, so no callback and no listener call follow, as the filter test
            // checks.
            return null;
        }
    }

    @Listener
    public static class SeenListener implements ListenerModel {
        /**
         * Copy-on-write, so seen can iterate while bags are still being added.
         */
        final List<NetBag> bags = new CopyOnWriteArrayList<>();

        @Override
        public void listener(Message message, NetBag netBag) {
            bags.add(netBag);
        }

        /**
         * index counts matches only, because index-- runs after the func check: with bags find A,
         * insert, find B, seen("price.find", 1) skips A (1 != 0) and returns B (0 == 0).
         */
        NetBag seen(String func, int index) {
            for (NetBag bag : bags) {
                if (bag.getFunc().equals(func) && index-- == 0) {
                    return bag;
                }
            }
            return null;
        }
    }

    @Cache("price.find")
    public static class PriceCache implements CacheModel {
        final Map<String, Message> saved = new ConcurrentHashMap<>();

        @Override
        public NetBag load(NetBag netBag) {
            Message message = saved.get(netBag.getFunc());
            // Returning the bag lets the call go on to the server; returning null after setting
            // the saved reply as its data answers the call from here.
            if (message == null) {
                return netBag;
            }
            netBag.setData(message);
            return null;
        }

        @Override
        public void save(Message message, NetBag netBag) {
            // Keyed by func alone, so the bag's data plays no part in a cache hit.
            saved.put(netBag.getFunc(), message);
        }
    }

    @AutoTask
    @Task(value = Task.CYCLE, time = 100, blank = 100)
    public static class TickTask implements TaskInterface {
        /**
         * Atomic and volatile because run executes on the task's worker while the test thread
         * reads them.
         */
        final AtomicInteger runs = new AtomicInteger();
        volatile Thread thread;

        @Override
        public void run() {
            thread = Thread.currentThread();
            runs.incrementAndGet();
        }
    }
}

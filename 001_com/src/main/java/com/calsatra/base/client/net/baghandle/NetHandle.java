/*
 * Routes each request bag through validation, a forward hook, filters, a cache check, the real
 * handler and then listeners, and writes the result code and message back into the same bag.
 * httpHandle and WsHandle first block until the system property system_lock exists, then call
 * resolveNetBag. A bag either runs a NetCall's son and main callbacks, with main posted to the
 * Android main looper and awaited, or is sent to a module found by its func. Filter, listener and
 * cache models are matched against func once and remembered per func. The cache list picked for a
 * request is kept in a thread-local so saveCache on the same thread can reuse it.
 */
package com.calsatra.base.client.net.baghandle;

import android.os.Environment;
import android.os.Handler;

import com.calsatra.base.Calsatra;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Autowired;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.bagsend.NetCall;
import com.calsatra.base.client.net.bagsend.WSUtil;
import com.calsatra.base.client.net.base.Cache;
import com.calsatra.base.client.net.base.Filter;
import com.calsatra.base.client.net.base.Listener;
import com.calsatra.base.client.net.base.ModelInterface;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;
import com.calsatra.base.client.net.cache.CacheModel;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.base.client.net.filter.FilterModel;
import com.calsatra.base.client.net.listener.ListenerModel;
import com.calsatra.base.util.Other;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@Component
public class NetHandle {

    @Autowired
    private Environment env;


    /**
     * moduleManager resolves modules for the direct dispatch path in resolveNetBag, while the
     * separate manager field, fetched in init, supplies the filter, listener and cache models.
     */
    @Autowired
    private NetBagModuleManager moduleManager = null;


    /**
     * Monitor for the startup wait in httpHandle and WsHandle: the first thread to find
     * system_lock missing polls while holding it, so later callers queue on the monitor and pass
     * straight through once the property is set.
     */
    private final byte[] lock = new byte[0];

    /**
     * Installed on the looper thread by MessageRunnable.run; if that thread throws past the
     * runnable, it wakes whichever caller is waiting on the latest messageRunnable so that caller
     * resumes.
     */
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            e.printStackTrace();
            MessageRunnable runnable = messageRunnable;
            if (runnable != null) {
                synchronized (runnable.lock) {
                    runnable.lock.notifyAll();
                }
            }
        }
    };

    /**
     * Carries one main callback and its message to the main thread and hands the result back to
     * the posting thread; run and call meet on the per-instance lock.
     */
    private class MessageRunnable implements Runnable {
        byte[] lock = new byte[0];
        /**
         * Written by run and read by call under lock once run has notified.
         */
        Message ret_msg = null;
        NetCall.Call main = null;
        Message message = null;

        public MessageRunnable(NetCall.Call main, Message message) {
            this.main = main;

            this.message = message;
        }

        @Override
        public void run() {
            // The handler is set on the looper thread itself, so it stays in place for later work
            // on that thread too.
            Thread.currentThread().setUncaughtExceptionHandler(uncaughtExceptionHandler);
            try {
                // Type 200 goes to ok, every other type to err; the son call in httpHandle follows
                // the same rule.
                if (message.getType() == Message.SUCCESS) {
                    ret_msg = main.ok(message);
                } else {
                    ret_msg = main.err(message);
                }
            } catch (Throwable e) {

                // On failure the result becomes an error message with the exception text, and the
                // finally block still wakes the waiter even if building that message throws.
                try {
                    e.printStackTrace();
                    ret_msg = Message.error("处理失败" + e.getMessage());
                } finally {
                    synchronized (lock) {
                        lock.notifyAll();
                        if (ret_msg == null) {
                            ret_msg = Message.error("处理失败");
                        }
                    }
                }
                return;

            }
            // notifyAll and the null check share one synchronized block, so a woken caller can
            // only resume after ret_msg is non-null.
            synchronized (lock) {
                lock.notifyAll();
                if (ret_msg == null) {
                    ret_msg = Message.error("处理失败");
                }
            }

        }

        /**
         * Blocks the posting thread until run has produced ret_msg; if run already finished, the
         * null check skips the wait. An interrupt ends the wait early and returns ret_msg as it
         * stands, which may be null.
         */
        public Message call() {
            synchronized (lock) {
                try {
                    if (ret_msg == null) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return ret_msg;
        }
    }

    /**
     * Most recently posted runnable, so the uncaught handler can wake its caller; each posted main
     * call overwrites it.
     */
    MessageRunnable messageRunnable = null;


    /**
     * Target of the &forward.insert. functions in handleAddForward.
     */
    Calsatra object = null;


    //模块转发管理
    private NetBagModuleManager manager = null;
    //系统上下文
    private ApplicationContext applicationContext = null;

    //UI线程管理处理方法
    private Handler handler = null;

    //过滤这对响应集合
    private HashMap<String, List<FilterModel>> filterMap = new HashMap<>();

    //侦听这对响应集合
    private HashMap<String, List<ListenerModel>> listenerMap = new HashMap<>();

    //缓存这对响应集合
    private HashMap<String, List<CacheModel>> cacheMap = new HashMap<>();
    //本地使用的缓存

    private ThreadLocal<List<CacheModel>> cacheLocal = new ThreadLocal<>();


    /**
     * Returns the resolved bag as text; a null result and any exception from resolution both
     * surface as a RuntimeException.
     */
    public String httpHandle(NetBag bag, NetCall call) {

        // Requests are held until other code sets the system_lock property, polling every 200 ms;
        // the check outside the lock lets callers skip synchronizing once it is set.
        if (System.getProperties().get("system_lock") == null) {
            synchronized (lock) {
                while (System.getProperties().get("system_lock") == null) {
                    System.out.println("等待！！！！！！！！");
                    Other.sleep(200);
                }
            }
        }
        try {
            NetBag result = resolveNetBag(bag, call);
            if (result != null)
                return result.toString();
            else
                throw new RuntimeException("" + bag);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Marks the bag as type 3 and resolves it against the NetCall that WSUtil returns for its
     * func; unlike httpHandle, every failure is logged and becomes a null return.
     */
    public String WsHandle(NetBag bag) {
        if (System.getProperties().get("system_lock") == null) {
            synchronized (lock) {
                while (System.getProperties().get("system_lock") == null) {
                    System.out.println("等待！！！！！！！！");
                    Other.sleep(200);
                }
            }
        }
        try {
            bag.setType(3);
            NetCall netCall = WSUtil.getWsNetCall(bag.getFunc());
            bag = resolveNetBag(bag, netCall);
            if (bag != null)
                return bag.toString();
            else
                return null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解析访问方法
     */
    public NetBag resolveNetBag(NetBag bag, NetCall call) throws Exception {

        // init must run first: it supplies manager, which the filter, cache and listener steps
        // read, and handler, which main callbacks are posted to.
        init();
        Message message = null;
        if (bag == null) {
            bag = new NetBag();
        }
        // Func needs at least two dot-separated parts: "a.b" passes, while "a" or "a." splits into
        // one part and is rejected with 503, as is a blank hash.
        if (StringUtils.isBlank(bag.getFunc()) || bag.getFunc().split("[.]").length < 2 || StringUtils.isBlank(bag.getHash())) {
            bag.setCode(503);
            bag.setData(Message.error("参数错误"));
            return bag;
        }
        String module = bag.getServer_type();
        if (module == null) {
            // The blank check on an empty literal is always true, so a missing server type always
            // becomes "default".
            module = StringUtils.isBlank("") ? "default" : module;
            bag.setServer_type(module);
        }
        // Forwarded and filtered bags return before the try, so no listener sees them, and their
        // ret_data is cleared.
        NetBag forward = handleAddForward(bag);
        if (forward != null) {
            forward.setRet_data(null);
            return forward;
        }
        NetBag filtered = handleAddFilter(bag);
        if (filtered != null) {
            filtered.setRet_data(null);
            return filtered;
        }
        try {

            // A cache hit returns from inside the try, so the finally block still runs the
            // listeners, with a null message, and ret_data is left untouched.
            NetBag cached = handleAddCache(bag);
            if (cached != null) {
                return cached;
            }

            // The request data is rebuilt as a Message; its type decides ok versus err below.
            Message msg = Message.newBean(Message.class, bag.getData());

            // Callback path is taken only with a NetCall that reports isCall and a non-null
            // message; otherwise the bag goes to a module.
            if (call != null && msg != null && call.isCall()) {
                NetCall.Call son = call.getSon();
                if (son != null) {
                    // son runs synchronously on the current thread, and its result replaces msg
                    // before main sees it.
                    if (isDes(son)) {
                        if (msg.getType() == Message.SUCCESS) {
                            msg = son.ok(msg);
                        } else {
                            msg = son.err(msg);
                        }
                    }

                }
                NetCall.Call main = call.getMain();
                if (main != null) {
                    if (isDes(main)) {
                        // main is posted to the main looper and the current thread blocks in call
                        // until it returns, so this path must not run on the main thread itself or
                        // it would block its own runnable.
                        MessageRunnable runnable = new MessageRunnable(main, msg);
                        messageRunnable = runnable;
                        handler.post(runnable);
                        msg = runnable.call();
                    }
                }

            } else {
                // Module lookup tries func minus its last segment first, then the whole func: for
                // "user.login" it asks for "user", then "user.login".
                ModelInterface mi = moduleManager.get(bag.getFunc().substring(0, bag.getFunc().lastIndexOf(".")));
                if (mi == null) {
                    mi = moduleManager.get(bag.getFunc());
                }
                if (mi == null) {
                    bag.setCode(503);
                    bag.setData(Message.error("参数错误"));
                    return bag;
                } else {
                    // The module's runFunc receives the whole bag and its result is cast to
                    // Message.
                    msg = (Message) mi.invokeFunction("runFunc", bag);
                }
            }
            // listeners only see the message once it has been fully produced
            message = msg;
            // saveCache relies on the cache model list that handleAddCache put in cacheLocal for
            // this thread earlier in the same call.
            saveCache(message, bag);
            bag.setCode(200);
            bag.setData(message);
            bag.setRet_data(null);
        } catch (Exception e) {
            e.printStackTrace();
            bag.setCode(503);
            bag.setData(Message.error("数据传输错误"));
        } finally {
            handleAddListener(bag, message);
        }

        return bag;
    }

    /**
     * Checks whether the callback's enclosing class, or one of its superclasses, is registered in
     * DataSave.context: the class name is cut at its first '$', so "com.a.Page$1" gives
     * com.a.Page, and each class below Object is looked up by simple name. A class name without
     * '$' makes substring throw, which is caught and yields false, as does any lookup failure.
     */
    private boolean isDes(NetCall.Call call) {
        try {
            String name = call.getClass().getName();
            Class<?> clazz = Class.forName(name.substring(0, name.indexOf('$')));


            do {
                if (DataSave.context.getBean(clazz.getSimpleName()) != null) {
                    return true;
                }
                clazz = clazz.getSuperclass();
            } while (clazz != Object.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called on every resolve: applicationContext and handler are set once, but manager is fetched
     * from the context on each call, and without it the request fails here.
     */
    public void init() {
        if (applicationContext == null) {
            applicationContext = DataSave.context;
        }
        if (applicationContext != null) {
            manager = applicationContext.getBean(NetBagModuleManager.class);
        }
        if (handler == null) {
            // Handler bound to the application's main looper, so posted main callbacks run on the
            // UI thread.
            handler = new Handler(DataSave.app.getApplicationContext().getMainLooper());
        }


        if (manager == null) {

            throw new RuntimeException("启动错误：" + NetBagModuleManager.class + " 未初始化");
        }


    }

    /**
     * Matches the whole func against the model's Filter patterns, with '*' turned into a class of
     * letters, digits, spaces and dots; other characters keep their regex meaning, so a '.'
     * matches any character. With "user.*", "user.login" matches. POSITIVE accepts on the first
     * match and rejects if none match, REVERSE rejects on the first match and accepts otherwise,
     * and any other type accepts.
     */
    private boolean handleFilterModel(String func, FilterModel model) {
        Filter filter = model.getClass().getAnnotation(Filter.class);

        String[] regexs = filter.value();
        boolean result = filter.type() != Filter.POSITIVE;
        for (String model_str : regexs) {
            boolean matches = func.matches(model_str.replaceAll("[*]", "[a-z A-Z 0-9 .]*"));

            switch (filter.type()) {
                case Filter.POSITIVE:
                    if (matches) {
                        return true;
                    }
                    break;
                case Filter.REVERSE:
                    if (matches) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Same matching rules as handleFilterModel, read from the Listener annotation.
     */
    private boolean handleListenerModel(String func, ListenerModel model) {
        Listener listener = model.getClass().getAnnotation(Listener.class);

        String[] regexs = listener.value();
        boolean result = listener.type() != Listener.POSITIVE;
        for (String model_str : regexs) {
            boolean matches = func.matches(model_str.replaceAll("[*]", "[a-z A-Z 0-9 .]*"));

            switch (listener.type()) {
                case Listener.POSITIVE:
                    if (matches) {
                        return true;
                    }
                    break;
                case Listener.REVERSE:
                    if (matches) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Same matching rules as handleFilterModel, read from the Cache annotation.
     */
    private boolean handleCacheModel(String func, CacheModel model) {
        Cache cache = model.getClass().getAnnotation(Cache.class);

        String[] regexs = cache.value();
        boolean result = cache.type() != Cache.POSITIVE;
        for (String model_str : regexs) {
            boolean matches = func.matches(model_str.replaceAll("[*]", "[a-z A-Z 0-9 .]*"));

            switch (cache.type()) {
                case Cache.POSITIVE:
                    if (matches) {
                        return true;
                    }
                    break;
                case Cache.REVERSE:
                    if (matches) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }


    /**
     * Matching listeners are computed once per func and stored in listenerMap; the re-check inside
     * the lock keeps two threads from both building the list. They run in ascending weight order,
     * and one listener's exception is logged without stopping the rest.
     */
    private void handleAddListener(NetBag bag, Message message) {
        List<ListenerModel> listenerModels = listenerMap.get(bag.getFunc());
        if (listenerModels == null) {
            synchronized (listenerMap) {
                listenerModels = listenerMap.get(bag.getFunc());

                if (listenerModels == null) {
                    listenerModels = new LinkedList<>();
                    if (manager.getListenerMessage() != null) {

                        for (Map.Entry<String, ListenerModel> entry : manager.getListenerMessage().entrySet()) {
                            if (handleListenerModel(bag.getFunc(), entry.getValue())) {
                                listenerModels.add(entry.getValue());
                            }
                        }
                        // Ascending weight: a listener of weight 1 runs before one of weight 5.
                        Collections.sort(listenerModels, new Comparator<ListenerModel>() {
                            @Override
                            public int compare(ListenerModel o1, ListenerModel o2) {
                                Listener cls1 = o1.getClass().getAnnotation(Listener.class);
                                Listener cls2 = o2.getClass().getAnnotation(Listener.class);
                                return cls1.weight() - cls2.weight();
                            }
                        });
                    }
                    listenerMap.put(bag.getFunc(), listenerModels);
                }
            }
        }
        for (ListenerModel model : listenerModels) {
            try {
                model.listener(message, bag);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Passes the final message and bag to every cache model chosen for this func; a failing model
     * is logged and the rest still save.
     */
    private void saveCache(Message message, NetBag bag) {
        List<CacheModel> cacheModelList = cacheLocal.get();
        for (CacheModel model : cacheModelList) {
            try {
                model.save(message, bag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and remembers the func's cache models the same way as the listener list but unsorted,
     * so they keep the manager map's iteration order, and stores them in cacheLocal for saveCache.
     * A model whose load returns null ends the search and the bag is returned as the response; an
     * exception in load is only logged.
     */
    private NetBag handleAddCache(NetBag bag) {
        List<CacheModel> cacheModels = cacheMap.get(bag.getFunc());
        if (cacheModels == null) {
            synchronized (cacheMap) {
                cacheModels = cacheMap.get(bag.getFunc());

                if (cacheModels == null) {
                    cacheModels = new LinkedList<>();
                    if (manager.getCacheMessage() != null) {

                        for (Map.Entry<String, CacheModel> entry : manager.getCacheMessage().entrySet()) {
                            if (handleCacheModel(bag.getFunc(), entry.getValue())) {
                                cacheModels.add(entry.getValue());
                            }
                        }
                    }
                    cacheMap.put(bag.getFunc(), cacheModels);
                }
            }
        }
        cacheLocal.set(cacheModels);
        for (CacheModel model : cacheModels) {
            try {
                if (model.load(bag) == null) {
                    return bag;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Filters are matched once per func and tried from highest weight down. A filter returning
     * null stops the request with the bag as it is, an exception stops it with code 503 and an
     * error message, and if every filter returns non-null, null is returned and resolution
     * continues.
     */
    private NetBag handleAddFilter(NetBag bag) {
        List<FilterModel> filterModels = filterMap.get(bag.getFunc());
        if (filterModels == null) {
            synchronized (filterMap) {
                filterModels = filterMap.get(bag.getFunc());

                if (filterModels == null) {
                    filterModels = new LinkedList<>();
                    if (manager.getFilterMessage() != null) {

                        for (Map.Entry<String, FilterModel> entry : manager.getFilterMessage().entrySet()) {
                            if (handleFilterModel(bag.getFunc(), entry.getValue())) {
                                filterModels.add(entry.getValue());
                            }
                        }
                        Collections.sort(filterModels, new Comparator<FilterModel>() {
                            @Override
                            public int compare(FilterModel o1, FilterModel o2) {
                                Filter cls1 = o1.getClass().getAnnotation(Filter.class);
                                Filter cls2 = o2.getClass().getAnnotation(Filter.class);
                                // Descending weight, the reverse of the listener order: weight 5
                                // runs before weight 1.
                                return cls2.weight() - cls1.weight();
                            }
                        });
                    }
                    filterMap.put(bag.getFunc(), filterModels);
                }
            }
        }
        for (FilterModel model : filterModels) {
            try {
                if (model.filter(bag) == null) {
                    return bag;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bag.setCode(503);
                bag.setData(Message.error("处理失败"));
                return bag;
            }

        }
        return null;
    }

    /**
     * Only funcs starting with "&forward.insert." are handled: the last dot segment names the
     * method invoked on object, so "&forward.insert.save" calls save with the bag. The code is 200
     * even when the call fails; the error text then goes into both the message and its date field.
     */
    private NetBag handleAddForward(NetBag bag) {
        String[] strings = bag.getFunc().split("[.]");
        if (bag.getFunc().startsWith("&forward.insert.")) {
            Message msg;
            try {
                msg = (Message) object.invokeFunction(strings[strings.length - 1], bag);
            } catch (Exception e) {

                msg = Message.error(e.getMessage());
                msg.setDate(e.getMessage());
            }
            bag.setCode(200);
            bag.setData(msg);
            return bag;
        }
        return null;
    }
}

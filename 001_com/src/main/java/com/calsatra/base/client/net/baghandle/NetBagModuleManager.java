/*
 * Drives startup for the network layer when init is called with a class. It resets the static
 * module map and starts the TaskManager singleton. It then initializes the filter, listener, cache
 * and auto-load managers from the shared context, each with the same class. Next it walks
 * DataSave.initClassList: @Module classes get a NetBagModule handler stored under "name.type", and
 * @AutoTask beans have "init" invoked and are added to the TaskManager. Finally it sets the
 * "system_lock" property to false.
 */
package com.calsatra.base.client.net.baghandle;

import com.calsatra.base.Calsatra;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.auto.AutoLoadManager;
import com.calsatra.base.client.net.auto.AutoTask;
import com.calsatra.base.client.net.base.ModelInterface;
import com.calsatra.base.client.net.base.ModelManagerInterface;
import com.calsatra.base.client.net.base.Module;
import com.calsatra.base.client.net.base.TaskInterface;
import com.calsatra.base.client.net.cache.CacheMessage;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.base.client.net.filter.FilterManager;
import com.calsatra.base.client.net.listener.ListenerManager;
import com.calsatra.base.client.net.task.TaskManager;

import java.util.HashMap;
import java.util.Set;

@Component
public class NetBagModuleManager implements ModelManagerInterface {

	/**
	 * Static, so the module registry is shared across instances and is recreated by each init()
	 * call.
	 */
	private static HashMap<String, ModelInterface> map;
	private FilterManager filterMessage = null;
	private ListenerManager listenerMessage = null;
	private CacheMessage cacheMessage = null;
	private ApplicationContext applicationContext = null;

	public FilterManager getFilterMessage() {
		return filterMessage;
	}

	public ListenerManager getListenerMessage() {
		return listenerMessage;
	}

	public CacheMessage getCacheMessage() {
		return cacheMessage;
	}

	public void init() {

		clear();
		map = new HashMap<>();
	}

	public <T> T getModelManager(Class<T> c) {
		// Depends on applicationContext, which is set only in init(Object); calling this earlier
		// throws NullPointerException.
		return applicationContext.getBean(c);
	}

	@Override
	public boolean init(Object o) {
		Class<?> cl = (Class<?>) o;
		init();
		TaskManager taskManager = TaskManager.getTaskManager();
		taskManager.init();
		applicationContext = DataSave.context;
		// 过滤器
		filterMessage = applicationContext.getBean(FilterManager.class);
		filterMessage.init(cl);
		// 监听器
		listenerMessage = applicationContext.getBean(ListenerManager.class);
		listenerMessage.init(cl);
		// 缓存
		cacheMessage = applicationContext.getBean(CacheMessage.class);
		cacheMessage.init(cl);
		//自动管理器
		AutoLoadManager autoLoadManager =applicationContext.getBean(AutoLoadManager.class);
		autoLoadManager.init(cl);
		// 初始化task
		Set<Class<?>> initClassList = DataSave.initClassList(cl);
		for (Class<?> c : initClassList) {
			if (c.isAnnotationPresent(Module.class)) {
				try {
					System.out.println("module加载：" + c.getName());
					handleModule(c);

				} catch (Exception e) {
					e.printStackTrace();
					// A failing module aborts the whole init, while a failing task below is only
					// printed and is still added.
					throw new RuntimeException(e);
				}
			}
			if (c.isAnnotationPresent(AutoTask.class)) {
				TaskInterface newInstance = (TaskInterface) applicationContext.getBean(c);
				try {
					newInstance.invokeFunction("init");
				} catch (Exception e) {
					e.printStackTrace();
				}
				taskManager.add(newInstance);
			}
		}
		// The value is a Boolean, so readers must use System.getProperties().get, because
		// getProperty returns only String values.
		System.getProperties().put("system_lock", false);
		return true;
	}

	/**
	 * Classes must implement Calsatra. Modules are keyed by "name.type". The first class for a key
	 * wins, and later ones are skipped.
	 */
	private void handleModule(Class<?> c)
			throws InstantiationException, IllegalAccessException, Exception {

		if (!Calsatra.class.isAssignableFrom(c)) {
			throw new RuntimeException("Module  not implements Calsatra of " + c.getName());
		}
		Module module = c.getAnnotation(Module.class);
		// The key joins the annotation's name and type with a dot, for example name "chat" and
		// type "msg" give "chat.msg".
		ModelInterface modelInterface = map.get(module.name() + "." + module.type());
		// 重复检查
		if (modelInterface != null) {
			return;
		}
		// 协议处理器
		modelInterface = map.get(module.name() + "." + module.type());
		if (modelInterface == null) {
			modelInterface = new NetBagModule();
		}
		// A fresh instance of c is passed to the handler's "init" through invokeFunction;
		// NetBagModule uses it only for its class when looking up the context bean.
		modelInterface.invokeFunction("init", c.newInstance());

		map.put(module.name() + "." + module.type(), modelInterface);
	}

	@Override
	public boolean clear() {
		if (map != null)
			map.clear();
		return true;
	}

	@Override
	public boolean is(String id) {
		if (map == null)
			throw new NullPointerException("please run init");
		if (map.isEmpty())
			return false;
		if ((map.get(id) == null))
			return false;
		else
			return true;
	}

	@Override
	public ModelInterface del(String id) {
		if (map == null)
			throw new NullPointerException("please run init");
		return map.remove(id);

	}

	@Override
	public ModelInterface get(String id) {
		if (map == null)
			throw new NullPointerException("please run init");
		return map.get(id);
	}

	@Override
	public boolean add(String id, ModelInterface e) {
		if (map == null)
			throw new NullPointerException("please run init");
		return true;
	}

	@Override
	public boolean isInit() {
		return false;
	}

}

/*
 * Collects every class marked @AutoManager from DataSave.initClassList and fetches its bean from
 * the shared context. Each bean is stored in a static map under the annotation's hash code as a
 * string, then has init called with the same class. The lookup methods throw NullPointerException
 * until init has created the map.
 */
package com.calsatra.base.client.net.auto;

import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.base.ManagerInterface;
import com.calsatra.base.client.net.classutil.DataSave;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Component
public class AutoLoadManager implements ManagerInterface<String, ManagerInterface> {

	/**
	 * Static, so every instance shares one map, and each call to init() replaces it.
	 */
	private static HashMap<String, ManagerInterface> map;
	private ApplicationContext applicationContext = null;

	public void init() {

		clear();
		map = new HashMap<String, ManagerInterface>();
	}

	public Set<Map.Entry<String, ManagerInterface>> entrySet() {
		return map.entrySet();
	}

	@Override
	public boolean init(Object o) {
		Class<?> cl = (Class<?>) o;
		init();
		applicationContext = DataSave.context;
		Set<Class<?>> initClassList = DataSave.initClassList(cl);
		for (Class<?> c : initClassList) {
			if (c.isAnnotationPresent(AutoManager.class)) {
				AutoManager manager = c.getAnnotation(AutoManager.class);
				ManagerInterface managerInterface;
				try {
					// The annotation's hashCode depends on its member values, so two classes with
					// equal annotation values get the same key and the later one replaces the
					// earlier. A class with no registered bean stores null, and the init call
					// below then throws; that exception is caught and printed.
					map.put(manager.hashCode() + "", managerInterface = (ManagerInterface) applicationContext.getBean(c));
					System.out.println(managerInterface + "初始化");
					// Method names are printed for logging only.
					Method[] methods = managerInterface.getClass().getDeclaredMethods();
					for (Method method : methods) {
						System.out.println("method：" + method.getName());
					}
					managerInterface.init(cl);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		// Returns false even after a successful scan.
		return false;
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
	public ManagerInterface del(String id) {
		if (map == null)
			throw new NullPointerException("please run init");
		return map.remove(id);

	}

	@Override
	public ManagerInterface get(String id) {
		if (map == null)
			throw new NullPointerException("please run init");
		return map.get(id);
	}

	@Override
	public boolean add(String id, ManagerInterface e) {
		if (map == null)
			throw new NullPointerException("please run init");
		return true;
	}

	@Override
	public boolean isInit() {
		return false;
	}

}

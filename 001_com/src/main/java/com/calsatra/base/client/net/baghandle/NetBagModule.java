/*
 * Handles packets for one module. init(Calsatra) looks up the context bean of the given object's
 * class. runFunc calls that bean's function named by the last dot-separated part of the packet's
 * func and returns the result as a Message.
 */
package com.calsatra.base.client.net.baghandle;

import com.calsatra.base.Calsatra;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.client.net.base.ModelInterface;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;
import com.calsatra.base.client.net.classutil.DataSave;

import java.lang.reflect.InvocationTargetException;

/**
 * Hands a packet to the module bean registered for a Calsatra class.
 */
public class NetBagModule implements ModelInterface {

	private ApplicationContext applicationContext = null;
	/**
	 * Holds the context's bean, not the object passed to init; it stays null if that class has no
	 * registered bean.
	 */
	Calsatra object=null;

	@Override
	public void init() {
		if (applicationContext == null)
			applicationContext = DataSave.context;
	}
	public void init(Calsatra obj) {
		init();
		object = applicationContext.getBean(obj.getClass());
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public boolean isrun() {
		return false;
	}

	public Message runFunc(NetBag netBag)
			throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// The regex matches a literal dot, so "user.login" splits into ["user", "login"] and
		// "login" is invoked; a func with no dot is used whole.
		String[] split = netBag.getFunc().split("[.]");
		Object result = null;
		try {
			result = object.invokeFunction(split[split.length-1], netBag);

			return (Message) result;
		} catch (Exception e) {
			// All failures, including a result that is not a Message, are rethrown wrapped in
			// RuntimeException, so the declared checked exceptions never leave this method.
			throw new RuntimeException(e);
		}

	}



}

package com.calsatra.base.client.net.cache;

import com.calsatra.base.Calsatra;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;

/**
 * A cache for the bags whose func its @Cache names.
 */
public interface CacheModel extends Calsatra {

    /**
     * Returns null when the cache answers the bag itself (it fills the bag's reply), so no
     * handler runs; otherwise returns the bag.
     */
    public NetBag load(NetBag netBag);

    /**
     * Receives each handled bag with the Message produced for it.
     */
    public void save(Message message, NetBag netBag);
}

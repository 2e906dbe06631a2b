package com.welreren.framework.interfaces;

import com.welreren.framework.exception.UnableToAquireLockException;

/**
 * 分布式锁
 *
 */
public interface DistributedLocker {
    /**
     * 独占锁
     * 锁住指定的key
     *
     * @param key 通过此key值锁住
     * @return boolean
     */
    Boolean lock(String key) throws UnableToAquireLockException;

    /**
     * 锁住指定的key,直到锁定成功或超时.
     *
     * @param key       通过此key值锁住
     * @param timeOut   超时
     * @param exprieTime 锁的过期时间
     * @return boolean
     */
    Boolean lock(String key, Long timeOut, Long exprieTime) throws UnableToAquireLockException;
}

/*
 * Takes a Redisson lock before each method marked with RedisLock runs, and throws
 * UnableToAquireLockException when the lock cannot be had.
 */
package com.welreren.framework.lock;

import com.welreren.framework.annotions.RedisLock;
import com.welreren.framework.exception.UnableToAquireLockException;
import com.welreren.framework.interfaces.DistributedLocker;
import java.util.concurrent.TimeUnit;
import org.aspectj.lang.annotation.*;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** Redis 分布式锁 */
@Aspect
@Component
public class RedisDistributedLocker implements DistributedLocker {
    @Autowired private RedissonClient redissonClient;

    /**
     * Returns at once without waiting; false while another holder has the key.
     */
    public Boolean lock(String key) {
        return redissonClient.getLock(key).tryLock();
    }

    /**
     * Waits up to timeOut milliseconds for the lock; exprieTime is the lease, in milliseconds,
     * after which Redisson frees it.
     */
    public Boolean lock(String key, Long timeOut, Long exprieTime) {
        try {
            return redissonClient.getLock(key).tryLock(timeOut, exprieTime, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new UnableToAquireLockException();
        }
    }

    /**
     * The key is the annotation's lockPrefix, so all methods sharing a prefix contend for one
     * lock.
     */
    @Before("@annotation(redisLock)")
    public void lock(RedisLock redisLock) {
        if (!lock(redisLock.lockPrefix(), redisLock.waitTime(), redisLock.timeout())) {
            throw new UnableToAquireLockException();
        }
    }
}

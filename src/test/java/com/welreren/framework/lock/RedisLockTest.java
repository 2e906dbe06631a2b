/*
 * Checks that once the annotated method has run, later attempts on its lock are refused.
 */
package com.welreren.framework.lock;

import static java.util.concurrent.CompletableFuture.runAsync;
import static org.junit.jupiter.api.Assertions.*;

import com.welreren.framework.annotions.RedisLock;
import com.welreren.framework.exception.UnableToAquireLockException;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RedisLockTest {
    @RedisLock
    public void run() {}

    @Test
    void secondCallerIsRefused() {
        var context = SpringApplication.run(RedisLockTest.class);
        // Calling through the context's proxied bean makes the advice run.
        var bean = context.getBean(RedisLockTest.class);
        // Runs on another thread, so the test thread cannot re-enter that lock.
        runAsync(bean::run).join();
        assertFalse(context.getBean(RedisDistributedLocker.class).lock("lockPrefix"));
        assertThrows(UnableToAquireLockException.class, bean::run);
    }
}

package com.welreren.framework.annotions;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Distribute lock.
 * 用于类的方法上表示该方法防止同时调用
 * <p>
 * lockPrefix: 锁的前缀，同样的锁设置同样的前缀
 * <p>
 * waitTime: 获得锁的超时时间
 * <p>
 * timeout: 锁的超时时间
 */

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RedisLock {
    // Methods sharing this prefix contend for the same lock, so leaving the default makes every
    // annotated method block each other.
    String lockPrefix() default "lockPrefix";
    // Units are not fixed here; they depend on how the reader of this annotation passes the value
    // on.
    long waitTime() default 50;
    long timeout() default 2000;
}

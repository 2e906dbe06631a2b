package com.welreren.framework.exception;

/** 无法获得锁 */
public class UnableToAquireLockException extends RuntimeException {
}

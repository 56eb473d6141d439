/*
 * Marks methods, readable at runtime, as wanting network change notices for one type.
 */
package com.cydeza.junepeaches.netlistener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络修饰符，可用此修饰符标识方法接受网络变化通知
 * Network提供了 netType 属性，可用于标识接受哪个类型的网络状态变化通知
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Network {
    /**
     * No default is given, so every use must set netType.
     */
    NetType netType();
}

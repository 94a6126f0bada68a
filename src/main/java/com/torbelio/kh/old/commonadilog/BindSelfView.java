package com.torbelio.kh.old.commonadilog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自己定义的注解 Target:指定可以应用此注解的程序元素的类型 Retention:指定该注解的保留策略。
 * RetentionPolicy.RUNTIME：注解会写入class文件，运行时可以通过反射读取。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindSelfView {

    //注解的属性
    int[] value() default {};//指定默认值

}

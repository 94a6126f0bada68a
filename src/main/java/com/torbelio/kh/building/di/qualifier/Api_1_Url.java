package com.torbelio.kh.building.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 用于配置API1的URL
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Api_1_Url {
}

package com.torbelio.kh.building.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 用于配置页面URL
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface GuardUrl {
}

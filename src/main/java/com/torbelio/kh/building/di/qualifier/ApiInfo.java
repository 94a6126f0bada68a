package com.torbelio.kh.building.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Description:用于给api相关信息命名
 */


@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}

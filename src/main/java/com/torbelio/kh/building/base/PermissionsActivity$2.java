package com.torbelio.kh.building.base;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs the failure only; after an error the completion action never runs.
 */
class PermissionThrow implements Consumer<Throwable> {

        @Override
        public void accept(Throwable throwable) throws Throwable {
            Log.e("TAG", "accept: 权限申请异常");
        }
    }

package com.torbelio.kh.building.base;

import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxPermissions consumer, called once per requested permission. Each refused permission is
 * recorded, whether or not a rationale should be shown.
 */
class PermissionActivity implements Consumer<Permission> {

        /**
         * This must be assigned before the first permission arrives.
         */
        PermissionsActivity activity;
        @Override
        public void accept(Permission permission) throws Throwable {
            if (!permission.granted) {
                    if (permission.shouldShowRequestPermissionRationale){
                        activity.dismissPermission.add(permission.name);
                    }else {
                        activity.dismissPermission.add(permission.name);
                    }
                }
        }
    }

package com.torbelio.kh.building.base;

import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action for an RxPermissions request. Only request code 1 is handled: an empty refusal
 * list triggers onAllPermissionsGranted, otherwise an error toast is shown.
 */
class PermissionsAction implements Action {

        int requestCode;
        PermissionsActivity activity;

        @Override
        public void run() throws Throwable {
            if (requestCode==1){
                if (  activity.dismissPermission.size()==0){
                    activity.onAllPermissionsGranted();
                }else {
                    ToastUtil.showError(activity,"权限不足,按提示打开权限。");
                }
            }
        }
    }

/*
 * Callback interface whose two methods each receive a PermissionsActivity instance; implementers
 * decide what each one does.
 */
package com.torbelio.kh.building.widget.dialog;

import com.torbelio.kh.building.base.PermissionsActivity;

public interface PermissionPhotoListener {
    void doReadSDSuccess(PermissionsActivity permissionsActivity);
    void doCreamSuccess(PermissionsActivity permissionsActivity);
}

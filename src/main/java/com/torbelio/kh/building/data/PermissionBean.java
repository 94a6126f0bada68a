/*
 * Pairs an integer type with a PermissionsActivity in two public, mutable fields.
 */
package com.torbelio.kh.building.data;

import com.torbelio.kh.building.base.PermissionsActivity;

public class PermissionBean {
    public int type;
    public PermissionsActivity activity;
}

/*
 * Callbacks through which PermissionRequest tells the caller which outcome its permission check
 * reached.
 */
package com.garlato.animal.sound.util.permission;

public interface OnPermissionListener {
    public void onLowerVersionPermission(String[] permissions);

    public void onUpperVersionPermission(String[] permissions);

    public void onPermissionDialog(String[] permissions);
}

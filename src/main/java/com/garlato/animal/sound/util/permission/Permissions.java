/*
 * Groups that PermissionRequest turns into manifest permission strings by API level.
 */
package com.garlato.animal.sound.util.permission;

public enum Permissions {
    NOTIFICATION,
    STORAGE,
    AUDIO,
}

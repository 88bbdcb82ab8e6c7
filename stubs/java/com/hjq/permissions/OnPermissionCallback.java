package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions' result callback (library not served). */
public interface OnPermissionCallback {

    /** Some or all permissions are held; all is true when none is missing. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are missing; never is true when the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

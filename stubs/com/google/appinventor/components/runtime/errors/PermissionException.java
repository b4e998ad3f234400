package com.google.appinventor.components.runtime.errors;

/** Stand-in for App Inventor's PermissionException: a block needed a permission it was denied. */
public class PermissionException extends RuntimeException {
    private final String permission_needed;

    public PermissionException(String permissionNeeded) {
        super("Permission denied: " + permissionNeeded);
        permission_needed = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permission_needed;
    }
}

/*
 * Callback with one method for each of granted, denied and forever-denied outcomes.
 */
package com.veldenor.permission;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}

/*
 * Declares an empty final class with no members or behavior.
 */
package com.zalnolor.yianpei.utils.permission;

public final class PermissionHelper {
}

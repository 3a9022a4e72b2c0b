package app.preview;

/**
 * 预览所需权限的检查者
 */
public interface PermissionChecker {
}

package cn.seldenor.mlogin;

/**
 * Empty class kept in the module package.
 */
public final class LoginModulePlaceholder {
}

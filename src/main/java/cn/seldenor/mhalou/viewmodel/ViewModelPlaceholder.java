package cn.seldenor.mhalou.viewmodel;

/**
 * Empty class kept in this package.
 */
public final class ViewModelPlaceholder {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package cn.seldenor.lpublic.util;

public final class PlaceholderMarkerB {
}

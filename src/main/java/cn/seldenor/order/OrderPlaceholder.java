/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package cn.seldenor.order;

public final class OrderPlaceholder {
}

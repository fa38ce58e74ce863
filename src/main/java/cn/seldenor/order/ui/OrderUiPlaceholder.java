/*
 * Declares an empty final class with no fields or methods.
 */
package cn.seldenor.order.ui;

public final class OrderUiPlaceholder {
}

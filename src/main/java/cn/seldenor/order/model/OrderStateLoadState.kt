/*
 * Closed set of exactly two singleton states, Loading and Loaded, so a when over it needs no else
 * branch.
 */
package cn.seldenor.order.model

sealed interface OrderStateLoadState {

	data object Loading : OrderStateLoadState
	data object Loaded : OrderStateLoadState
}

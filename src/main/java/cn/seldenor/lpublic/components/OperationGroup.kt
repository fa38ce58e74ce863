/*
 * A titled list of operations; serializing it needs each T to be serializable.
 */
package cn.seldenor.lpublic.components

import java.io.Serializable

data class OperationGroup<T>(
    val title: String,
    val operations: List<T>
) : Serializable

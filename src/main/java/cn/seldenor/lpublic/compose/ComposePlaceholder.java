/*
 * Declares an empty final class that carries no fields, methods or state.
 */
package cn.seldenor.lpublic.compose;

public final class ComposePlaceholder {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package cn.seldenor.lpublic.base;

public final class BaseEmptyHolder
{
}

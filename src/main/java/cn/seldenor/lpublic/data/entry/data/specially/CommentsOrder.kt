/*
 * Empty class with no members or behaviour of its own.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class CommentsOrder

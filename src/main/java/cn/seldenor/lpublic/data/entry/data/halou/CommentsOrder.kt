/*
 * An empty class with no members, so any two instances are unequal by default identity.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class CommentsOrder

/*
 * Empty class with no fields or members, and no @Keep annotation.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class SpecialSubmit {
}

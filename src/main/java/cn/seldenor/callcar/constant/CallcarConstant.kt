/*
 * Operation codes offset from 0x8000, several of which the more-operation dialog switches on;
 * OP_NONE and OP_FIRST lie outside that range.
 */
package cn.seldenor.callcar.constant

const val OP_BASE = 0x8000
const val OP_ORDER_UPDATED = OP_BASE + 1
const val OP_OPTION_C = OP_BASE + 3
const val OP_OPTION_D = OP_BASE + 4
const val OP_ENABLE_BUTTON = OP_BASE + 5
const val OP_SUBMIT = OP_BASE + 6
const val OP_SHARE_DISMISS = OP_BASE + 7
const val OP_DISMISS = OP_BASE + 8

const val OP_NONE = 0
const val OP_FIRST = 1

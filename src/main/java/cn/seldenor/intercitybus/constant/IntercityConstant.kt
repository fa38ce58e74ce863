/*
 * Top-level compile-time constants: three string keys whose values equal their own names, and a
 * run of integer codes written as hexadecimal literals.
 */
package cn.seldenor.intercitybus.constant

const val ORDER_SHIFT_ID = "ORDER_SHIFT_ID"
const val SHIFT_ROUTE_ID = "SHIFT_ROUTE_ID"
const val SHIFT_ROUTE_NAME = "SHIFT_ROUTE_NAME"

/**
 * The number in each code name is the hex digits, not the decimal value: 0x5000 is 20480.
 */
const val INTERCITY_CODE_5000 = 0x5000

const val INTERCITY_CODE_6000 = 0x6000

const val INTERCITY_CODE_6001 = 0x6001
const val INTERCITY_CODE_6002 = 0x6002
const val INTERCITY_CODE_6003 = 0x6003
const val INTERCITY_CODE_6004 = 0x6004

const val INTERCITY_CODE_6005 = 0x6005

const val INTERCITY_CODE_6006 = 0x6006

const val INTERCITY_CODE_6007 = 0x6007

const val INTERCITY_CODE_6008 = 0x6008

const val INTERCITY_CODE_6009 = 0x6009

/**
 * Being hex, the codes jump between the 09 and 10 names: 0x6009 is 24585 and 0x6010 is 24592, a
 * gap of 7, so they are not a plain +1 range.
 */
const val INTERCITY_CODE_6010 = 0x6010

const val INTERCITY_CODE_6011 = 0x6011

const val INTERCITY_CODE_6012 = 0x6012

const val INTERCITY_CODE_6013 = 0x6013

const val INTERCITY_CODE_6014 = 0x6014

const val INTERCITY_CODE_6015 = 0x6015

const val INTERCITY_CODE_6016 = 0x6016

const val INTERCITY_CODE_6017 = 0x6017

const val INTERCITY_CODE_6018 = 0x6018

const val INTERCITY_CODE_6019 = 0x6019

const val INTERCITY_CODE_6020 = 0x6020

const val INTERCITY_CODE_6021 = 0x6021

const val INTERCITY_CODE_6022 = 0x6022

const val INTERCITY_CODE_6023 = 0x6023

const val INTERCITY_CODE_6024 = 0x6024

const val INTERCITY_CODE_6025 = 0x6025

const val INTERCITY_CODE_6026 = 0x6026

const val INTERCITY_CODE_6027 = 0x6027

const val INTERCITY_CODE_6028 = 0x6028

const val INTERCITY_CODE_6029 = 0x6029

const val INTERCITY_CODE_6030 = 0x6030

const val INTERCITY_CODE_6031 = 0x6031

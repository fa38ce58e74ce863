/*
 * Declares top-level compile-time constants for the personal module: client and app identifiers,
 * page size, API path prefixes, three ordered state values, a success code, two mode values,
 * intent extra keys, a base URL with page URLs, and bundle keys.
 */
package com.bellano.module_person.constant

const val clientType = "1080"

const val appId = "YOUR_APP_ID"

const val pageSize = 10

const val userApiPath = "user/"

const val tradeApiPath = "trade/"

const val stateIdle = 0

const val stateRunning = 1

const val stateDone = 2

const val successCode = 202

const val modeDefault = 0

const val modeAlternate = 1

const val contactExtraKey = "INTENT_KEY_CONTACT"

const val evaluateExtraKey = "INTENT_KEY_IS_EVALUATE"

const val baseUrl = "http://portal.example:8081/"

/**
 * Each page URL repeats the host and port written in baseUrl instead of being built from it, so
 * changing baseUrl means editing these too.
 */
const val aboutUsUrl = "http://portal.example:8081/aboutUs.html"

const val userGuideUrl = "http://portal.example:8081/userGuide.html"

const val userAgreementUrl = "http://portal.example:8081/userAgreement.html"

const val drivingGuideUrl = "http://portal.example:8081/drivingGuide.html"

const val clauseUrl = "http://portal.example:8081/clause.html"

const val cnapsBranchIdKey = "cnapsBranchId"

const val detailNameKey = "detailName"

const val bankcardType = "bankcard"

package cn.seldenor.lbaidu.faceutils.model

/**
 * The face-cloud token under the name some callers import.
 */
typealias AccessToken = cn.seldenor.lbaidu.faceutils.AccessToken

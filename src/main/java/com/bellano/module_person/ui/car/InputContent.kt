package com.bellano.module_person.ui.car

/**
 * 可供用户输入并验证的内容。
 */
interface InputContent<T> : SelectableContent<T>, VerifiableContent<T>

/*
 * Declares two integer option constants; AvatarSelectDialog passes firstOption to openAlbumPicker
 * for its camera choice.
 */
package com.bellano.module_person.dialog

const val firstOption = 1

const val secondOption = 2

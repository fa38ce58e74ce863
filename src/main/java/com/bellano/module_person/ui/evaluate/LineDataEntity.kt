/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.bellano.module_person.ui.evaluate

class LineDataEntity

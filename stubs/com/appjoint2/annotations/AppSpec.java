// Stand-in for AppJoint2 (com.appjoint2.annotations): the annotation the app puts on its classes.
package com.appjoint2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the application that drives the module applications through AppJoint2.get().
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppSpec {
}

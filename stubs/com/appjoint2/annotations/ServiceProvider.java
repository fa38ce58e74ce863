// Stand-in for AppJoint2 (com.appjoint2.annotations): the annotation the app puts on its classes.
package com.appjoint2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a router service implementation. Here it only documents the class: the lookup reads
 * src/main/resources/appjoint2.properties, where each implementation is named against its interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
}

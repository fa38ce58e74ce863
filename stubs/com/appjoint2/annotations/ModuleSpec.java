// Stand-in for AppJoint2 (com.appjoint2.annotations): the annotation the app puts on its classes.
package com.appjoint2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module application. Here it only documents the class: AppJoint2 starts the module
 * applications listed under "modules" in src/main/resources/appjoint2.properties.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleSpec {
}

// Stand-in for xUtils 2's @Id (com.lidroid.xutils), which no registry serves: marks the field
// that is a table's primary key. Nothing in the app reads it back; it keeps the model compiling.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
}

/*
 * Runtime-retained field marker, readable by reflection, flagging which field holds a tree node's
 * id.
 */
package com.zalnolor.yianpei.interf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodeId {
}

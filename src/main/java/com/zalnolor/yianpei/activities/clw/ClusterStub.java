/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.zalnolor.yianpei.activities.clw;

public final class ClusterStub {
}

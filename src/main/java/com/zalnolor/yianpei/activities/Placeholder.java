/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zalnolor.yianpei.activities;

public final class Placeholder {
}

/*
 * Builds a read-only list from an array, rejecting null elements.
 */
package com.zalnolor.yianpei.activities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 用于快速创建不可变列表的实用方法.
 */
public final class ImmutableLists {

  public static List copyNonNull(Object[] elements) {
    List list = new ArrayList(elements.length);

    for (Object element : elements) {
      // A null element throws NullPointerException here, so no list is returned when any element
      // is null.
      list.add(Objects.requireNonNull(element));
    }

    return Collections.unmodifiableList(list);
  }
}

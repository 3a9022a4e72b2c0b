// Stand-in for AutoSize (not served): the marker interface of screens AutoSize leaves unscaled
// (there is no AutoSize here, so it marks nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

/*
 * Returns the activity's view-model store, read afresh each time it is invoked.
 */
package com.zalnolor.yianpei.activities.clw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

/*
 * Returns the activity's default view-model provider factory, read afresh on each invocation.
 */
package com.zalnolor.yianpei.activities.clw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

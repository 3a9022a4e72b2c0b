/*
 * Supplies view-model creation extras, using the given producer when one exists and otherwise the
 * activity's default extras.
 */
package com.zalnolor.yianpei.activities.clw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

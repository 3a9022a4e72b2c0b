/*
 * A list renderer that adds nothing to the given adapter.
 */
package com.zalnolor.yianpei.activities.clw

import com.angcyo.dsladapter.DslAdapter

private object EmptyAccountsRenderer : (DslAdapter) -> Unit {
    override fun invoke(render: DslAdapter) = Unit
}

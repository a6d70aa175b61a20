/*
 * Ignores whatever multi-state value it receives and simply returns Unit.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.ui.multistatepage.MultiState

internal object CourseVideoMultiStateNoOp5 : Function1<MultiState, Unit> {
    override fun invoke(p1: MultiState) = Unit
}

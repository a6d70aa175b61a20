/*
 * Holds a multi-state callback that takes a state and does nothing.
 */
package com.example.mine.fragment

import com.belriza.commonservicemodule.ui.multistatepage.MultiState

private val ProcessRecordsMultiStateLambda: Function1<MultiState, Unit> = { }

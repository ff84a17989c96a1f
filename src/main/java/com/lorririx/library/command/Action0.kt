package com.lorririx.library.command

/** The older name of [BindingAction]: a callback that takes no arguments. */
typealias Action0 = BindingAction

/*
 * Declares no members of its own, so all of its state and behaviour comes from ToolbarViewModel.
 */
package com.dorbero.gps.model.x5_web

import com.dorbero.gps.view.ToolbarViewModel

class X5WebViewModel : ToolbarViewModel() {
}

/*
 * Toolbar view model for the web screen; it adds nothing to ToolbarViewModel.
 */
package com.lorririx.app.model.x5_web

import com.lorririx.app.view.ToolbarViewModel

class X5WebViewModel : ToolbarViewModel() {
}

package com.dorbero.gps.model.x5_web

import com.dorbero.gps.view.ToolbarViewModel

/**
 * Only the toolbar of the web page screen.
 */
class X5WebViewModel : ToolbarViewModel() {
}

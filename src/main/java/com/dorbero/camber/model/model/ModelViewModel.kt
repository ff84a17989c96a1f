/*
 * Declares ModelViewModel, which adds nothing to ToolbarViewModel.
 */
package com.dorbero.camber.model.model

import com.dorbero.camber.view.ToolbarViewModel

class ModelViewModel : ToolbarViewModel()

/*
 * View model with only the toolbar behaviour inherited from ToolbarViewModel.
 */
package com.dorbero.airplane.model.model

import com.dorbero.airplane.view.ToolbarViewModel

class ModelViewModel : ToolbarViewModel()

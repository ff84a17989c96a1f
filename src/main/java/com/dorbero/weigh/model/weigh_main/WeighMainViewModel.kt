package com.dorbero.weigh.model.weigh_main

import com.dorbero.weigh.view.ToolbarViewModel

/**
 * 功能说明：主页面
 */
class WeighMainViewModel : ToolbarViewModel() {

}

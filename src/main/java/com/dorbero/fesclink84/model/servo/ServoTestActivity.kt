/*
 * Shows the servo test settings and opens a compact list picker whenever the view model's
 * travelCall or freqCall fires. The picker highlights the current index, passes the chosen
 * position back to the view model and dismisses itself. Each opening replaces spinnerDialog with a
 * new dialog placed beside its anchor field.
 */
package com.dorbero.fesclink84.model.servo

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbero.fesclink84.databinding.F84ServoTestActivityBinding
import com.dorbero.fesclink84.view.MaxHeightRecyclerView
import com.dorbero.fesclink84.view.OnItemSelectedListener
import com.dorbero.fesclink84.view.SimpleStringAdapter
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity

class ServoTestActivity : BaseActivity<F84ServoTestActivityBinding, ServoTestViewModel>() {
    private lateinit var spinnerDialog: AlertDialog

    override fun getDataBinding(): F84ServoTestActivityBinding {
        viewModel = ServoTestViewModel()
        return F84ServoTestActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.travelCall.observe(this) { it ->
            showCustomDialog(binding.travelRl, viewModel.travelList, viewModel.travelIndex) { position, item ->
                viewModel.onTravelSelected(position)
                spinnerDialog.dismiss()
            }
        }

        viewModel.freqCall.observe(this) { it ->
            showCustomDialog(binding.freqRl, viewModel.freqList, viewModel.freqIndex) { position, item ->
                viewModel.onFreqSelected(position)
                spinnerDialog.dismiss()
            }
        }

    }

    /**
     * The list is capped at 30% of screen height and the dialog width at 55% of screen width; the
     * attributes are changed after show so that the window exists.
     */
    private fun showCustomDialog(
        anchorView: View,
        items: List<String>,
        curPosition: ObservableInt,
        listener: OnItemSelectedListener
    ) {
        val builder = AlertDialog.Builder(this)
        val rv = MaxHeightRecyclerView(this)

        val screenHeight = resources.displayMetrics.heightPixels
        val maxH = (screenHeight * 0.3f).toInt()
        rv.setMaxHeight(maxH)

        rv.layoutManager = LinearLayoutManager(this)

        rv.adapter = SimpleStringAdapter(items, listener).apply {
            setSelectedPosition(curPosition.get())
        }

        rv.scrollToPosition(curPosition.get())

        builder.setView(rv)
        spinnerDialog = builder.create()

        spinnerDialog.window?.setBackgroundDrawableResource(R.drawable.shape_black2)
        spinnerDialog.show()

        val loc = IntArray(2)
        anchorView.getLocationOnScreen(loc)

        val window = spinnerDialog.window
        val lp = window?.attributes

        val screenWidth = resources.displayMetrics.widthPixels
        lp?.width = (screenWidth * 0.55f).toInt()

        lp?.let {
            // x and y are offsets from the centred position. On a 1080 px screen the 594 px dialog
            // sits at 243, so an anchor left at 300 gives x = 57 and the left edges line up.
            it.x = loc[0] - (screenWidth - it.width) / 2
        }

        lp?.let {
            // Aligns the vertical centres: on a 2000 px screen, an anchor at 800 with height 100
            // gives y = 850 − 1000 = −150.
            it.y = loc[1] + anchorView.height / 2 - screenHeight / 2
        }
        if (window != null && lp != null) {
            window.attributes = lp
        }
    }
}

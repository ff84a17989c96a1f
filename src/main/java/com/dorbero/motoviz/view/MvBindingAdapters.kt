/*
 * Lets layouts drive MvRotoBarView and MvHallRingView from XML attributes. Because requireAll is
 * true, each adapter runs only when all three of its attributes are set, and passes them in one
 * call so the view invalidates once.
 */
package com.dorbero.motoviz.view

import androidx.databinding.BindingAdapter

/** Binding adapters of the motoviz custom views. */
object MvBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["rotoMin", "rotoMax", "rotoCur"], requireAll = true)
    fun bindRotoBar(view: MvRotoBarView, min: Float, max: Float, cur: Float) {
        view.setValues(min, max, cur)
    }

    @JvmStatic
    @BindingAdapter(value = ["hallA", "hallB", "hallC"], requireAll = true)
    fun bindHall(view: MvHallRingView, a: Boolean, b: Boolean, c: Boolean) {
        view.setHall(a, b, c)
    }
}

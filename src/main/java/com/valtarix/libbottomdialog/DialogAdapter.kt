/*
 * Binds a list of strings to RecyclerView rows, one inflated item layout per entry. Each row
 * reports its index and text to the listener passed in, and the last row hides its divider.
 */
package com.valtarix.libbottomdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DialogAdapter(private val data: MutableList<String>, private val itemClickListener: (Int, String) -> Unit) : RecyclerView.Adapter<DialogAdapter.ItemVH>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        return ItemVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bottom_dialog,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        holder.bind(data[position],position)
    }

    override fun getItemCount() = data.size
    inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val tvItem: TextView = itemView.findViewById<TextView>(R.id.tv_item)
        private val divider: View = itemView.findViewById<View>(R.id.v_item_divider)
        fun bind(name:String,position: Int){
            tvItem.text = name
            // 最后一项不显示分割线
            divider.visibility = if (position == data.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The listener is set again on every bind, so a recycled view reports the entry it now
            // shows.
            itemView.setOnClickListener {
                itemClickListener(position,name)
            }
        }

    }


}

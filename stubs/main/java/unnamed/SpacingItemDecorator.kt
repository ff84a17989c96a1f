// Stand-in for the outside class unnamed.SpacingItemDecorator (no registry serves it): called members
// only, written from its one caller (esclink EscLinkActivity): a RecyclerView decoration that puts
// the given spacing, in pixels, below every item.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}

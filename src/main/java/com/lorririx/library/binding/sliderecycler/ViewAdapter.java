/*
 * Binding helpers that fill a SlideRecyclerView with a RecycleAdapter and scroll it to a position,
 * working the same way as the RecyclerView helpers. The adapter is created once, with the layout
 * id and the application's binding variable id, and reused on later calls, which only swap its
 * data. Scrolling is posted to the calling thread's Looper.
 */
package com.lorririx.library.binding.sliderecycler;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.library.adapter.RecycleAdapter;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.view.SlideRecyclerView;

import java.util.List;

/**
 * 描述：SlideRecyclerView的ViewAdapter
 */
public final class ViewAdapter {
    public static void setReCyclerAdapters(final SlideRecyclerView recyclerView, List datas, int layoutId) {
        // 去掉嵌套滑动冲突
        recyclerView.setNestedScrollingEnabled(false);
        // Failures, such as a ClassCastException when the view holds another adapter type, are
        // printed and swallowed, and nested scrolling is switched back on regardless.
        try {
            RecycleAdapter adapter = (RecycleAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setDatas(datas);
            } else {
                // The first call fixes layoutId for the life of this adapter, because later calls
                // take the setDatas branch above.
                recyclerView.setAdapter(new RecycleAdapter(datas, layoutId, BaseApplication.getInstance().getBr()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }

    public static void scollPosition(final SlideRecyclerView recyclerView, int scrollPosition) {
        // The calling thread needs a Looper, because a Handler built without arguments uses the
        // current one; the post defers the scroll until after the current message finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                    // The position is passed on unchecked, so it should lie within the adapter's
                    // current item count.
                    recyclerView.scrollToPosition(scrollPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

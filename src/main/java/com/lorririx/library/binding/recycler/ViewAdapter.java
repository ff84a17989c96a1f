/*
 * Binding helpers that fill a RecyclerView with a RecycleAdapter and scroll it to a position. The
 * adapter is created on the first call and reused afterwards, so later calls only replace its
 * data. Its layout id and variable id are fixed by whichever call creates it, and later layoutId
 * values are ignored.
 */
package com.lorririx.library.binding.recycler;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.library.adapter.RecycleAdapter;
import com.lorririx.library.base.BaseApplication;

import java.util.List;

/**
 * 描述：RecyclerView的ViewAdapter
 */
public final class ViewAdapter {
    @SuppressWarnings("rawtypes")
    public static void setReCyclerAdapters(final RecyclerView recyclerView, List datas, int layoutId) {
        // 去掉嵌套滑动冲突
        recyclerView.setNestedScrollingEnabled(false);
        // Any exception, such as a ClassCastException when the view already holds a different
        // adapter type, is printed and swallowed, and nested scrolling is still switched back on
        // afterwards.
        try {
            RecycleAdapter adapter = (RecycleAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setDatas(datas);
            } else {
                // The variable id for binding each row comes from the application instance's
                // getBr().
                recyclerView.setAdapter(new RecycleAdapter(datas, layoutId, BaseApplication.getInstance().getBr()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }

    public static void scollPosition(final RecyclerView recyclerView, int scrollPosition) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // with one, such as the main thread; posting lets the scroll run after the current
        // message, for example a data change made in the same binding pass.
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
                    // scrollToPosition only brings the item into view; an index beyond the
                    // adapter's size is not checked here.
                    recyclerView.scrollToPosition(scrollPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

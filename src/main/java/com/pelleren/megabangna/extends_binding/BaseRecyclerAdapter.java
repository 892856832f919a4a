package com.pelleren.megabangna.extends_binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener;
import com.pelleren.sdk.utils.listener.OnLoadMoreListener;

/**
 * The app's adapters extend this: it holds the item click listener and the load-more paging. A caller turns
 * paging on with enabledLoadMore() after a full page; scrolling near the end then calls the listener once,
 * until the next enabledLoadMore().
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view type of the loading row at the end of a paged list. */
    protected final int viewTypeLoading = 99;

    private OnItemAdapterClickListener onItemAdapterClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled = false;

    public OnItemAdapterClickListener getOnItemAdapterClickListener() {
        return onItemAdapterClickListener;
    }

    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }

    public void enabledLoadMore() {
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener, @NonNull RecyclerView recyclerView) {
        onLoadMoreListener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!loadMoreEnabled || onLoadMoreListener == null || dy <= 0) return;
                if (lastVisiblePosition(view.getLayoutManager()) >= getItemCount() - 2) {
                    loadMoreEnabled = false;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }
}

// Stand-in for the admobadapter library's RecyclerView wrapper, which no registry here serves:
// a banner row, built, filled and recycled through the strategy, above the wrapped adapter's rows.
package com.clockbyte.admobadapter.bannerads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobBannerRecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int VIEW_TYPE_AD = Integer.MIN_VALUE;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final BannerAdViewWrappingStrategyBase strategy;

    public AdmobBannerRecyclerAdapterWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, BannerAdViewWrappingStrategyBase strategy) {
        this.adapter = adapter;
        this.strategy = strategy;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This stub shows one banner, at position 0, and shifts each wrapped row down by one,
        // unlike the library, which spaces banners at intervals among the rows.
        return position == 0 ? VIEW_TYPE_AD : adapter.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_AD) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(strategy.getAdViewWrapper(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != 0) {
            adapter.onBindViewHolder(holder, position - 1);
            return;
        }
        ViewGroup wrapper = (ViewGroup) holder.itemView;
        AdView ad = new AdView(wrapper.getContext());
        strategy.recycleAdViewWrapper(wrapper, ad);
        strategy.addAdViewToWrapper(wrapper, ad);
        ad.loadAd(new AdRequest.Builder().build());
    }
}

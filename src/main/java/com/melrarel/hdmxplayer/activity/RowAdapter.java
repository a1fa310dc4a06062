/*
 * Binds a list of file paths to rows that show each file's name. When a parallel count list is
 * given, the row shows "N videos"; otherwise Glide loads a thumbnail from the path. The adapter
 * keeps the caller's lists, not copies, and reports a tap through RowClickListener with the row's
 * index.
 */
package com.melrarel.hdmxplayer.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrarel.hdmxplayer.R;

import java.io.File;
import java.util.List;

/**
 * Rows of file names, each with its video count when counts are given, else its thumbnail.
 */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface RowClickListener {
        void onRowClick(int position);
    }

    final List<String> paths;
    final List<Integer> counts;
    final RowClickListener listener;

    public RowAdapter(List<String> paths, List<Integer> counts, RowClickListener listener) {
        this.paths = paths;
        this.counts = counts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; binding
        // looks the views up on itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        String path = this.paths.get(position);
        ((TextView) row.findViewById(R.id.row_name)).setText(new File(path).getName());
        // Example: path /x/Movies with count 2 shows "Movies" and "2 videos". counts must be at
        // least as long as paths.
        if (this.counts != null) {
            ((TextView) row.findViewById(R.id.row_detail)).setText(this.counts.get(position) + " videos");
        } else {
            Glide.with(row).load(path).into((ImageView) row.findViewById(R.id.row_thumb));
        }
        row.setOnClickListener(v -> this.listener.onRowClick(position));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }
}

/*
 * Builds a plain RecyclerView in code that lists the files directly inside
 * WhatsApp/Media/.Statuses on the external storage, without subfolders, whose names match
 * pattern(). Rows show thumbnails because no counts are passed. Subclasses change only pattern()
 * to list other kinds of file, and a missing folder gives an empty list.
 */
package com.melrarel.hdmxplayer.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarel.hdmxplayer.activity.RowAdapter;
import com.melrarel.hdmxplayer.activity.VideoListActivity;

import java.io.File;
import java.util.ArrayList;

// Lists the status images that WhatsApp keeps on the external storage.
public class StatusTabFragment extends Fragment {
    /**
     * Extensions are lowercase because names are lowercased before matching.
     */
    String pattern() {
        return ".*\\.(jpg|jpeg|png|gif|webp)";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ArrayList<String> paths = new ArrayList<>();
        VideoListActivity.findFiles(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), false, pattern(), paths);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RowAdapter(paths, null, position -> { }));
        return list;
    }
}

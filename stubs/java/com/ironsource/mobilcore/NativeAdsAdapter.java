package com.ironsource.mobilcore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Stand-in for the mobileCore ad SDK's native-ads list adapter, which can't be had here. It
 * places no ads: every row is handed on to the adapter it wraps.
 */
public class NativeAdsAdapter extends BaseAdapter {

    private final ListAdapter wrapped;

    NativeAdsAdapter(ListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The rows where ads would go.
     */
    public void setAdsPositions(int... positions) {
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return wrapped.getView(position, convertView, parent);
    }
}

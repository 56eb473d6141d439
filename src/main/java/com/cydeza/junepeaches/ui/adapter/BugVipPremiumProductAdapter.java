/*
 * Shows a list of purchasable products, one row each, with a name, an optional discount tag, two
 * price texts and a checked look made from the enabled state of an image and the pressed and
 * focusable state of the row. A row click goes from the ViewHolder to the OnItemClickListener the
 * holder got when it was created, so the listener has to be set with setmClickListener before the
 * RecyclerView creates holders. select(position) makes one entry the checked one, clears the rest
 * and rebinds every row, and onBindViewHolder turns each entry's check flag back into the row's
 * look.
 */
package com.cydeza.junepeaches.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeza.junepeaches.R;
import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel;

import java.util.ArrayList;
import java.util.List;

public class BugVipPremiumProductAdapter extends RecyclerView.Adapter<BugVipPremiumProductAdapter.ViewHolder>{

    private Context mContext;
    private List<BugVipProductMasterModel> mPayProductList;
    private OnItemClickListener mClickListener;

    public BugVipPremiumProductAdapter(Context context, List<BugVipProductMasterModel> payProductList) {
        this.mContext = context;
        if(mPayProductList == null) {
            mPayProductList = new ArrayList<>();
        }
        // The caller's list is kept by reference, so select changes the check flags on the
        // caller's own model objects, and getItemCount reads its size, so a null list cannot be
        // shown.
        this.mPayProductList = payProductList;
    }

    @NonNull
    @Override
    public BugVipPremiumProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wevpn_item_googlepay_product, parent, false);
        // The listener is copied into the holder here, so a later setmClickListener call reaches
        // only holders created after it.
        return new ViewHolder(view, mClickListener);
    }

    public void setmClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BugVipPremiumProductAdapter.ViewHolder holder, final int position) {
        // Holders are recycled, so every bound field is reset first and a row never keeps the look
        // of the entry it showed before.
        holder.tv_product_name.setVisibility(View.VISIBLE);
        holder.tv_original_price.setVisibility(View.VISIBLE);
        holder.tv_average_price.setVisibility(View.VISIBLE);
        holder.img_product_box.setEnabled(false);

        holder.tv_product_name.setText(mPayProductList.get(position).getName());
        // An entry with a null or empty discount hides the tag, and GONE lets the row take back
        // its space.
        if (TextUtils.isEmpty(mPayProductList.get(position).getDiscount())) {
            holder.tv_save.setVisibility(View.GONE);
        } else {
            holder.tv_save.setVisibility(View.VISIBLE);
            holder.tv_save.setText(mPayProductList.get(position).getDiscount());

        }
        holder.tv_original_price.setText(mPayProductList.get(position).getCostPrice());
        holder.tv_average_price.setText(mPayProductList.get(position).getRealMoney());
        // The check flag drives three view states at once, and both branches set all three, so a
        // recycled row shows the right look.
        if (mPayProductList.get(position).getCheck()) {
            holder.img_product_box.setEnabled(true);
            holder.re_root.setFocusable(true);
            holder.re_root.setPressed(true);
        } else {
            holder.img_product_box.setEnabled(false);
            holder.re_root.setFocusable(false);
            holder.re_root.setPressed(false);
        }
    }

    @Override
    public int getItemCount() {
        return mPayProductList.size();
    }

    /**
     * Holds the views of one row and turns a click on the row root into a callback with the row's
     * position.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_product_7day;
        public TextView tv_product_name;
        public TextView tv_save;
        public TextView tv_original_price;
        public TextView tv_average_price;
        public ImageView img_product_box;
        public RelativeLayout re_root;
        private BugVipPremiumProductAdapter.OnItemClickListener mListener;


        public ViewHolder(View view, BugVipPremiumProductAdapter.OnItemClickListener mListener) {
            super(view);
            this.mListener = mListener;
            re_root = view.findViewById(R.id.re_root);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_save = view.findViewById(R.id.tv_save);
            tv_original_price = view.findViewById(R.id.tv_original_price);
            tv_average_price = view.findViewById(R.id.tv_average_price);
            img_product_box = view.findViewById(R.id.img_product_box);

            // Only the row root listens, so taps on child views that take clicks themselves do not
            // reach this callback.
            re_root.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View v) {
            // mListener is the one given at creation, so it has to be non-null for a click to be
            // handled.
            mListener.onItemClick(v, getPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps at most one entry checked. With three entries and entry 0 checked, select(2) sets
     * entry 2 and clears 0 and 1. Selecting an entry that is already checked changes no flags but
     * still rebinds every row.
     */
    public void select(int position) {
        if (!mPayProductList.get(position).getCheck()) {
            mPayProductList.get(position).setCheck(true);
            for (int i = 0; i < mPayProductList.size(); i++) {
                if (i != position) {
                    mPayProductList.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }
}

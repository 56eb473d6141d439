/*
 * Shows server nodes with a flag, a country name, an optional group heading, a pay icon and a
 * check mark for the selected server. The adapter keeps its own copy of the list: refresh replaces
 * it, and the selected server given by setSelectServer is matched against each row by web id
 * during binding. Neither refresh nor setSelectServer notifies the RecyclerView, so the new data
 * shows only once rows are bound again, which the fragments do by setting the adapter once more.
 * getServer turns a click position back into its model and returns null when there is none.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydeza.junepeaches.R;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragmentAdapter extends RecyclerView.Adapter<ServerListFragmentAdapter.ViewHolder> {

    /**
     * Used for the fallback flag drawable when a server has no country code.
     */
    private Context mContext;
    /**
     * The adapter's own list, so a later change to the caller's list does not alter the rows until
     * refresh runs again.
     */
    private List<MasterNewServerModel> mServers = new ArrayList<>();
    private MasterNewServerModel mSelectServer;

    public ServerListFragmentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null or empty list is ignored, so the rows already shown stay and an empty answer never
     * blanks the screen.
     */
    public void refresh(List<MasterNewServerModel> servers) {
        if(servers != null && servers.size() > 0) {
            this.mServers.clear();
            this.mServers.addAll(servers);
        }
    }

    /**
     * Only rows bound after this call show the new selection, and null clears the check marks on
     * those rows.
     */
    public void setSelectServer(MasterNewServerModel server) {
        this.mSelectServer = server;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.masterkey_item_server_node, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while filling a row is printed and swallowed, so the row keeps whatever it
        // showed before.
        try {
            holder.update(mServers.get(position));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A position at or past the end gives null, and a negative one throws inside the try, is
     * caught and also gives null, so callers have to check for null.
     */
    public MasterNewServerModel getServer(int position) {
        try {
            if(position < mServers.size()) {
                return mServers.get(position);
            }else {
                return null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mServers.size();
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public RelativeLayout re_item_server;
        public AppCompatCheckBox iv_selected;
        public TextView serverNodeType;
        public ImageView iv_flag;
        public ImageView masterPayNodeImg;


        public ViewHolder(View view) {
            super(view);
            iv_flag = view.findViewById(R.id.server_node_flag_img);
            re_item_server = view.findViewById(R.id.item_server_master);
            iv_selected = view.findViewById(R.id.server_node_selected);
            tv_name = view.findViewById(R.id.server_node_name);
            serverNodeType = view.findViewById(R.id.server_node_type);
            masterPayNodeImg = view.findViewById(R.id.master_paynode_img);
        }

        public void update(final MasterNewServerModel server) {

            // Without a country code the bundled fallback flag is used. Otherwise Glide loads the
            // PNG named after the code from the app's assets flags folder.
            if(TextUtils.isEmpty(server.getCountryCode())) {
                iv_flag.setImageDrawable(mContext.getDrawable(R.drawable.key_auto_falg));
            }else {
                Glide.with(iv_flag.getContext()).load("file:///android_asset/flags/" + server.getCountryCode() + ".png").into(iv_flag);
            }

            tv_name.setText(server.getCountryName());
            // Set on the first entry of each group by the fragments' grouping step, so the heading
            // appears once above that group.
            if(server.getGroupShow()){
                serverNodeType.setVisibility(View.VISIBLE);
                serverNodeType.setText(server.getGroupname());
            }else {
                serverNodeType.setVisibility(View.GONE);
            }

            // Type 1 is the value the fragments group under the premium heading, and only those
            // rows show the pay icon.
            if(server.getServerType() == 1){
                masterPayNodeImg.setVisibility(View.VISIBLE);
            }else {
                masterPayNodeImg.setVisibility(View.GONE);
            }

            if(mSelectServer == null) {
                iv_selected.setChecked(false);
            }else {
                // Matching is by web id, not by object identity, so a freshly loaded copy of the
                // selected server is still marked.
                if(server.getWebId().equals(mSelectServer.getWebId())) {
                    iv_selected.setChecked(true);
                    re_item_server.setFocusable(true);
                    re_item_server.setPressed(true);
                }else {
                    iv_selected.setChecked(false);
                    re_item_server.setFocusable(false);
                    re_item_server.setPressed(false);
                }

            }
        }
    }

}

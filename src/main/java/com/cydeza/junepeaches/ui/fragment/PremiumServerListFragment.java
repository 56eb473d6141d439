package com.cydeza.junepeaches.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.ui.adapter.ServerListFragmentAdapter;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;
import com.cydeza.keyvpnbase.room.Room;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;
import com.cydeza.keyvpnbase.views.RecyclerViewReal;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the same job as the full server list fragment, but loadServer reads the stored servers
 * through getTypeServer with type 1, the value the grouping below and the adapter's pay icon use
 * for premium entries. Arguments give the server to mark as selected and an isActive flag that
 * picks the pull-to-refresh path. On the network path the whole answer, free entries included, is
 * grouped and stored, and then just the type 1 view is read back. A tapped row goes to the host
 * activity as a Bundle through FragmentCallBack.
 */
public class PremiumServerListFragment extends Fragment implements RecyclerViewReal.OnItemClickListener{

    private View myView;
    private ServerListFragmentAdapter adapter;
    private RecyclerViewReal recycler_view;
    private FragmentCallBack fragmentCallBack;
    private HomePeachesViewModel homeViewModel;
    /**
     * Empty when handed to the adapter in initViews, and refresh ignores empty lists, so rows
     * appear once loadServer delivers data.
     */
    private List<MasterNewServerModel> serverModelList = new ArrayList<>();
    private SwipeRefreshLayout layout_refresh;
    private MasterNewServerModel mSelectServer;
    /**
     * Read from the arguments, and false when there are none, so without arguments a pull goes to
     * the network.
     */
    private boolean isActive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.premium_fragment, container, false);
        // Arguments are optional, and without them no row is marked as selected.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSelectServer = (MasterNewServerModel) arguments.getSerializable("mSelectServer");
            isActive = arguments.getBoolean("isActive",false);
        }

        // initViews comes first, because initData needs the view model, adapter and refresh layout
        // it creates.
        initViews();

        initData();

        return myView;
    }


    private void initViews(){
        // The view model is scoped to this fragment, not shared with the activity or the other
        // list fragment.
        homeViewModel= ViewModelProviders.of(this).get(HomePeachesViewModel.class);
        layout_refresh = myView.findViewById(R.id.layout_refresh);
        recycler_view = myView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setOnItemClickListener(this);

        adapter = new ServerListFragmentAdapter(getContext());
        adapter.setSelectServer(mSelectServer);
        adapter.refresh(serverModelList);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Starts the first read of stored data at once and sets up the pull-to-refresh handler, which
     * stops its spinner from the callbacks below.
     */
    private void initData(){
        loadServer();
        layout_refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // isActive makes a pull just read the stored premium servers again, with
                        // no network request.
                        if(isActive){
                            loadServer();
                        }else {
                            // Sent on every pull, and later answers reach the single observer
                            // added on the first pull.
                            homeViewModel.getServiceList();
                            // Observed once: each pull adds its answer to the same data, and a new
                            // observer would also get the last answer again.
                            if (homeViewModel.getGetServiceListData().hasObservers()) {
                                return;
                            }
                            // Bound to the activity's lifecycle, so this observer keeps running
                            // after the fragment's view is gone.
                            homeViewModel.getGetServiceListData().observe(getActivity(), serverInfoBean -> {
                                if(serverInfoBean.isSuccessful()){
                                    if (serverInfoBean != null && serverInfoBean.getData().size() != 0){

                                        List<MasterNewServerModel> serverModelList = serverInfoBean.getData();
                                        int serverSize = serverInfoBean.getData().size();

                                        Boolean freeGroup = false;
                                        Boolean premiumGroup = false;

                                        // Marks the first type 0 and the first type 1 entry with
                                        // their heading and clears it on later entries of the same
                                        // type. For types 1, 0, 1 the headings go on entries 0 and
                                        // 1.
                                        for(int i = 0;i<serverSize;i++){
                                            if(serverModelList.get(i).getServerType() == 0){
                                                if(!freeGroup){
                                                    serverModelList.get(i).setGroupname(getString(R.string.key_serverlist_free_server));
                                                    serverModelList.get(i).setGroupShow(true);
                                                    freeGroup = true;
                                                }else {
                                                    serverModelList.get(i).setGroupname("");
                                                    serverModelList.get(i).setGroupShow(false);
                                                }
                                            }

                                            if(serverModelList.get(i).getServerType() == 1){
                                                if(!premiumGroup){
                                                    serverModelList.get(i).setGroupname(getString(R.string.key_serverlist_premium_server));
                                                    serverModelList.get(i).setGroupShow(true);
                                                    premiumGroup = true;
                                                }else {
                                                    serverModelList.get(i).setGroupname("");
                                                    serverModelList.get(i).setGroupShow(false);
                                                }
                                            }

                                        }

                                        /*存储服务器列表数据*/
                                        Room.Companion.getDb().getServerDao().deleteAll();
                                        // The table is emptied just before, so it ends up holding
                                        // exactly this answer, with all server types in it.
                                        Room.Companion.getDb().getServerDao().insert(serverModelList);

                                        loadServer();


                                    }
                                } else {
                                    // A failed answer stops the spinner and keeps the rows already
                                    // shown.
                                    layout_refresh.setRefreshing(false);
                                }
                            });

                        }
                    }
                }
        );
    }

    //读取接口数据源
    private void loadServer() {
        // An empty result is ignored, so the rows and the refresh spinner stay as they are.
        homeViewModel.getTypeServer(1).observe(this, serverModelList -> {
            if(serverModelList.size() != 0){
                adapter.refresh(serverModelList);
                // Setting the adapter again makes every row bind anew, since refresh does not
                // notify the RecyclerView.
                recycler_view.setAdapter(adapter);
                layout_refresh.setRefreshing(false);
            }
        });
    }



    @Override
    public void onItemClick(View item, int position) {
        // getServer gives null for a position with no server, and then nothing is sent.
        MasterNewServerModel server = adapter.getServer(position);
        if(server == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("server", server);
        bundle.putBoolean("auto",false);

        fragmentCallBack.callbackFun(bundle);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching fails with a ClassCastException unless the host is a ViewPageActivity, which
        // by this assignment implements FragmentCallBack.
        fragmentCallBack = (ViewPageActivity) context;
    }

}

/*
 * Lists every server from the view model's loadFastServerList and lets the user pick one. Two
 * arguments set it up: the server to mark as selected and an isActive flag that picks the
 * pull-to-refresh path. When isActive is true, a pull just reads the stored list again. Otherwise
 * it asks for a new list, puts group headings on it, replaces the stored table and reads it back.
 * A tapped row is packed into a Bundle and passed to the host activity through FragmentCallBack.
 */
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

public class AllServerListFragment extends Fragment implements RecyclerViewReal.OnItemClickListener{

    private View myView;
    private ServerListFragmentAdapter adapter;
    private RecyclerViewReal recycler_view;
    private FragmentCallBack fragmentCallBack;
    private HomePeachesViewModel homeViewModel;
    /**
     * Still empty when initViews hands it to the adapter, and refresh ignores empty lists, so the
     * list starts blank until loadServer delivers data.
     */
    private List<MasterNewServerModel> serverModelList = new ArrayList<>();
    private SwipeRefreshLayout layout_refresh;
    private MasterNewServerModel mSelectServer;
    /**
     * Read from the arguments, and false when there are none, so a fragment created without
     * arguments takes the network path on every pull.
     */
    private boolean isActive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.all_fragment, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSelectServer = (MasterNewServerModel) arguments.getSerializable("mSelectServer");
            isActive = arguments.getBoolean("isActive",false);
        }

        // initViews has to run first, because initData uses the view model, adapter and refresh
        // layout that it sets up.
        initViews();

        initData();

        return myView;
    }


    private void initViews(){
        // Scoped to this fragment, so the fragment has its own HomePeachesViewModel instance, not
        // one shared with the activity.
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

    private void initData(){
        loadServer();
        // A pull leaves the spinner running until a callback below calls setRefreshing(false).
        layout_refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if(isActive){
                            loadServer();
                        }else {
                            // The request is sent on every pull, and later answers go to the
                            // single observer added on the first pull.
                            homeViewModel.getServiceList();
                            // Observed once: each pull adds its answer to the same data, and a new
                            // observer would also get the last answer again.
                            if (homeViewModel.getGetServiceListData().hasObservers()) {
                                return;
                            }
                            // The observer is bound to the activity's lifecycle, so it outlives
                            // this fragment's view and keeps getting answers.
                            homeViewModel.getGetServiceListData().observe(getActivity(), serverInfoBean -> {
                                if(serverInfoBean.isSuccessful()){
                                    if (serverInfoBean != null && serverInfoBean.getData().size() != 0){

                                        List<MasterNewServerModel> serverModelList = serverInfoBean.getData();
                                        int serverSize = serverInfoBean.getData().size();

                                        // Puts a heading on the first free (type 0) entry and the
                                        // first premium (type 1) entry and clears it on the rest.
                                        // For types 0, 0, 1, 0, 1 the headings go on entries 0 and
                                        // 2. Entries of any other type are left as they are.
                                        Boolean freeGroup = false;
                                        Boolean premiumGroup = false;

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
                                        // The delete above empties the table first, so servers
                                        // missing from the new answer are dropped and not kept
                                        // beside the new ones.
                                        Room.Companion.getDb().getServerDao().insert(serverModelList);

                                        // Shows the new list by reading the stored table back, the
                                        // same way the first load does.
                                        loadServer();
                                    }
                                }else {
                                    // A failed answer stops the spinner and leaves the rows shown
                                    // before.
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
        // Observed with the fragment's lifecycle. An empty result is ignored, so the current rows
        // and refresh state stay as they are.
        homeViewModel.loadFastServerList().observe(this, serverModelList -> {
            if(serverModelList.size() != 0){
                adapter.refresh(serverModelList);
                // Setting the adapter again makes the RecyclerView rebind every row, which is what
                // shows the list given to refresh.
                recycler_view.setAdapter(adapter);
                layout_refresh.setRefreshing(false);
            }
        });
    }


    @Override
    public void onItemClick(View item, int position) {
        // A position with no server behind it sends nothing to the host.
        MasterNewServerModel server = adapter.getServer(position);
        if(server == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("server", server);
        bundle.putBoolean("auto",false);

        // The host gets the picked server under "server", and "auto" is false for every pick made
        // in this list.
        fragmentCallBack.callbackFun(bundle);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host has to be a ViewPageActivity, or this cast throws when the fragment is
        // attached, and the assignment shows it implements FragmentCallBack.
        fragmentCallBack = (ViewPageActivity) context;
    }

}

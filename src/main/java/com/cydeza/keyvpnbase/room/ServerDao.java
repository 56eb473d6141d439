/*
 * Gives access to the node and product caches: the List inserts write rows in bulk, each delete
 * empties one table, and the LiveData loaders re-emit whenever the invalidation tracker sees their
 * table change.
 */
package com.cydeza.keyvpnbase.room;

import androidx.lifecycle.LiveData;

import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import java.util.List;

/**
 * The cached node list (`newserver`) and products (`product`); ServerDao_Impl holds the SQL.
 */
public interface ServerDao {
    void insert(List<MasterNewServerModel> fastServerList);

    void insertProduct(List<BugVipProductMasterModel> productList);

    void deleteAll();

    void deleteAllProduct();

    LiveData<List<MasterNewServerModel>> loadFastServerList();

    LiveData<List<MasterNewServerModel>> getServers(int typeServer);

    LiveData<MasterNewServerModel> getServer(int vWebId);

    LiveData<List<BugVipProductMasterModel>> fastProductList();
}

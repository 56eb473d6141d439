/*
 * Replaces the stored product list on each successful result: all rows are deleted, then the new
 * list is inserted. Error results change nothing.
 */
package com.cydeza.junepeaches.ui

import androidx.lifecycle.Observer

import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel
import com.cydeza.keyvpnbase.nethttputil.MasterResource
import com.cydeza.keyvpnbase.room.Room

internal object ActivityMasterKeyMainPageProductObserver : Observer<MasterResource<out List<BugVipProductMasterModel>>?> {
	override fun onChanged(vipResource: MasterResource<out List<BugVipProductMasterModel>>?) {
		if (vipResource!!.isSuccessful()) {
			// The delete runs before the data check, so a success with null data leaves the
			// product table empty.
			Room.db.getServerDao().deleteAllProduct()
			if (vipResource.getData() != null) {
				Room.db.getServerDao().insertProduct(vipResource.getData()!!)
			}
		} else if (vipResource.isError()) {

		}
	}
}

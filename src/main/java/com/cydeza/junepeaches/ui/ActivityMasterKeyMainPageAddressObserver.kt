/*
 * Copies the country from a successful address result into user settings. Error results, and
 * results with no data or no country, leave the stored country unchanged.
 */
package com.cydeza.junepeaches.ui

import androidx.lifecycle.Observer

import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey
import com.cydeza.keyvpnbase.entitymodel.Address
import com.cydeza.keyvpnbase.nethttputil.MasterResource

internal object ActivityMasterKeyMainPageAddressObserver : Observer<MasterResource<Address>?> {
	override fun onChanged(addressResource: MasterResource<Address>?) {
		// A null emission is not allowed here: the !! throws.
		if (addressResource!!.isSuccessful()) {
			if (addressResource.getData() != null) if (addressResource.getData()?.getCountry() != null) MasterAppUserSettingsKey.setCountry(
				addressResource.getData()?.getCountry()
			)
		} else if (addressResource.isError()) {

		}
	}
}

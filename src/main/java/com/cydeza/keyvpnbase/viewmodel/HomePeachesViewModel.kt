/*
 * Connects the UI to network requests made through MasterRequrstPeachesRepository and to local
 * queries made through Room. Each request method adds the repository's LiveData as a source of the
 * matching MediatorLiveData field, and its observer copies every emitted MasterResource into that
 * field. The Room methods instead hand back the DAO's LiveData directly. Values only flow while a
 * field has an active observer, because MediatorLiveData observes its sources only while it is
 * active.
 */
package com.cydeza.keyvpnbase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.cydeza.keyvpnbase.entitymodel.Address
import com.cydeza.keyvpnbase.entitymodel.BlankModel
import com.cydeza.keyvpnbase.entitymodel.BugVipMasterModel
import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel
import com.cydeza.keyvpnbase.entitymodel.EmailMasterRegisterKeyModel
import com.cydeza.keyvpnbase.entitymodel.MasterFreeUserTimesModel
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel
import com.cydeza.keyvpnbase.entitymodel.MasterUserKeyModel
import com.cydeza.keyvpnbase.entitymodel.OperationModelData
import com.cydeza.keyvpnbase.entitymodel.TouristLoginModel
import com.cydeza.keyvpnbase.nethttputil.MasterResource
import com.cydeza.keyvpnbase.repository.MasterRequrstPeachesRepository
import com.cydeza.keyvpnbase.room.Room

class HomePeachesViewModel : ViewModel() {
    /**
     * Each field is fed only by the request method of the same purpose below. Sources are never
     * removed, so calling a method again adds another source, and results from earlier and later
     * calls all land in the same field in arrival order.
     */
    val getTokenData: MediatorLiveData<MasterResource<TouristLoginModel>> = MediatorLiveData()
    val getFreeTimesData: MediatorLiveData<MasterResource<MasterFreeUserTimesModel>> = MediatorLiveData()
    val getAddressData: MediatorLiveData<MasterResource<Address>> = MediatorLiveData()
    val getPayProductData: MediatorLiveData<MasterResource<List<BugVipProductMasterModel>>> = MediatorLiveData()
    val getServiceListData: MediatorLiveData<MasterResource<List<MasterNewServerModel>>> = MediatorLiveData()
    val getPayResultData: MediatorLiveData<MasterResource<BugVipMasterModel>> = MediatorLiveData()
    val reportSelectServiceData: MediatorLiveData<MasterResource<OperationModelData>> = MediatorLiveData()
    val emailSignOutData: MediatorLiveData<MasterResource<BlankModel>> = MediatorLiveData()
    val emailRegisterData: MediatorLiveData<MasterResource<EmailMasterRegisterKeyModel>> = MediatorLiveData()
    val emailLoginData: MediatorLiveData<MasterResource<EmailMasterRegisterKeyModel>> = MediatorLiveData()
    val userinfoData: MediatorLiveData<MasterResource<MasterUserKeyModel>> = MediatorLiveData()

    val disConnectData: MediatorLiveData<MasterResource<BlankModel>> = MediatorLiveData()

    /**
     * adid is passed to the repository unchanged, and the observer forwards whatever it receives,
     * including null.
     */
    fun getTokenInfo(adid: String) {
        getTokenData.addSource(MasterRequrstPeachesRepository.instance.getWe007UserTokenInfo(adid), object : Observer<MasterResource<TouristLoginModel>> {
            override fun onChanged(t: MasterResource<TouristLoginModel>?) {
                // Assigning value needs the main thread; this holds because LiveData dispatches
                // source observers on the main thread.
                getTokenData.value = t;
            }
        })
    }

    fun getFreeTimes() {
        getFreeTimesData.addSource(MasterRequrstPeachesRepository.instance.getFreeWe007UserTimes(), object : Observer<MasterResource<MasterFreeUserTimesModel>> {
            override fun onChanged(t: MasterResource<MasterFreeUserTimesModel>?) {
                getFreeTimesData.value = t;
            }
        })
    }

    fun getAddressInfo() {
        getAddressData.addSource(MasterRequrstPeachesRepository.instance.getWe007UserAddressInfo(), object : Observer<MasterResource<Address>> {
            override fun onChanged(t: MasterResource<Address>?) {
                getAddressData.value = t;
            }
        })
    }

    fun getPayProductList() {
        getPayProductData.addSource(MasterRequrstPeachesRepository.instance.getPayWe007UserProductList(), object : Observer<MasterResource<List<BugVipProductMasterModel>>> {
            override fun onChanged(t: MasterResource<List<BugVipProductMasterModel>>?) {
                getPayProductData.value = t;
            }
        })
    }

    /**
     * Nothing is cached in this ViewModel: each call asks the DAO again and returns its LiveData
     * as is.
     */
    fun loadFastProductList(): LiveData<List<BugVipProductMasterModel>> {
        return Room.db.getServerDao().fastProductList()
    }

    fun getServiceList() {
        getServiceListData.addSource(MasterRequrstPeachesRepository.instance.getServiceWe007UserList(), object : Observer<MasterResource<List<MasterNewServerModel>>> {
            override fun onChanged(t: MasterResource<List<MasterNewServerModel>>?) {
                getServiceListData.value = t;
            }
        })
    }

    /**
     * The id is passed straight to the DAO query without any check.
     */
    fun getSelectServer(id: Int): LiveData<MasterNewServerModel> {
        return Room.db.getServerDao().getServer(id);
    }

    fun loadFastServerList(): LiveData<List<MasterNewServerModel>> {
        return Room.db.getServerDao().loadFastServerList()
    }

    /**
     * type is forwarded as the DAO's filter argument unchanged.
     */
    fun getTypeServer(type: Int): LiveData<List<MasterNewServerModel>> {
        return Room.db.getServerDao().getServers(type)
    }

    /**
     * purchase is typed Any and is forwarded untouched together with type and code, so its
     * accepted shape is decided by the repository.
     */
    fun getPayResultInfo(type: String, code: Int, purchase: Any) {
        getPayResultData.addSource(MasterRequrstPeachesRepository.instance.getPayWe007UserResultInfo(type, code, purchase), object : Observer<MasterResource<BugVipMasterModel>> {
            override fun onChanged(t: MasterResource<BugVipMasterModel>?) {
                getPayResultData.value = t;
            }
        })
    }

    /**
     * Both arguments may be null and are passed through as they are.
     */
    fun reportServiceInfo(serverType: Int?, countryCode: String?) {
        reportSelectServiceData.addSource(MasterRequrstPeachesRepository.instance.reportWe007UserProtoInfo(serverType, countryCode), object : Observer<MasterResource<OperationModelData>> {
            override fun onChanged(t: MasterResource<OperationModelData>?) {
                reportSelectServiceData.value = t;
            }
        })
    }

    /**
     * Registration and login publish the same model type but into separate fields, so a screen can
     * observe one without receiving the other's result.
     */
    fun emailRegister(
        email: String, password: String, code: String
    ) {
        emailRegisterData.addSource(MasterRequrstPeachesRepository.instance.emailWe007Register(email, password, code), object : Observer<MasterResource<EmailMasterRegisterKeyModel>> {
            override fun onChanged(t: MasterResource<EmailMasterRegisterKeyModel>?) {
                emailRegisterData.value = t;
            }
        })
    }

    fun emailLogin(
        email: String, password: String, adid: String
    ) {
        emailLoginData.addSource(MasterRequrstPeachesRepository.instance.emailWe007Login(email, password, adid), object : Observer<MasterResource<EmailMasterRegisterKeyModel>> {
            override fun onChanged(t: MasterResource<EmailMasterRegisterKeyModel>?) {
                emailLoginData.value = t;
            }
        })
    }

    /**
     * A null adid is accepted and handed to the repository as is.
     */
    fun emailSignOut(adid: String?) {
        emailSignOutData.addSource(MasterRequrstPeachesRepository.instance.emailWe007SignOut(adid), object : Observer<MasterResource<BlankModel>> {
            override fun onChanged(t: MasterResource<BlankModel>?) {
                emailSignOutData.value = t;
            }
        })
    }


    /**
     * Takes no arguments, so any user context must come from the repository itself.
     */
    fun userInfo() {
        userinfoData.addSource(MasterRequrstPeachesRepository.instance.userWe007Info(), object : Observer<MasterResource<MasterUserKeyModel>> {
            override fun onChanged(t: MasterResource<MasterUserKeyModel>?) {
                userinfoData.value = t;
            }
        })
    }

    /**
     * nickname, null included, goes to the repository unchanged, and results land in
     * disConnectData.
     */
    fun disConnect(nickname: String?) {
        disConnectData.addSource(MasterRequrstPeachesRepository.instance.disConnect(nickname), object : Observer<MasterResource<BlankModel>> {
            override fun onChanged(t: MasterResource<BlankModel>?) {
                disConnectData.value = t;
            }
        })
    }

}

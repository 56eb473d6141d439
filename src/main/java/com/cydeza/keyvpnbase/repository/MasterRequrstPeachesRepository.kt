/*
 * Wraps a fixed set of remote calls as LiveData streams for callers, with no local cache in this
 * class. Every public method builds a fresh anonymous RemoteOnlyStrategy whose fetchFromRemote
 * hook pairs a request-specific launcher with a MasterRequestKeyDataWatcher around the supplied
 * follower and hands both to the MasterNetKeyManager singleton. The method then returns that
 * strategy's asLiveData(), so callers get results by observing it. The repository holds no fields,
 * so its methods share no state here and can be called in any order.
 */
package com.cydeza.keyvpnbase.repository

import androidx.lifecycle.LiveData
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
import com.cydeza.keyvpnbase.launcher.AddressMasterInfoKeyLauncher
import com.cydeza.keyvpnbase.launcher.BugVipResultMasterLauncher
import com.cydeza.keyvpnbase.launcher.EmailLoginMasterKeyLauncher
import com.cydeza.keyvpnbase.launcher.KeyLogOutMasterLauncher
import com.cydeza.keyvpnbase.launcher.KeyRegisterMasterLauncher
import com.cydeza.keyvpnbase.launcher.MasterBugVipKeyLauncher
import com.cydeza.keyvpnbase.launcher.MasterDisconnectVPNLauncher
import com.cydeza.keyvpnbase.launcher.MasterHomeKeyMainLauncher
import com.cydeza.keyvpnbase.launcher.MasterNodeCountryLauncher
import com.cydeza.keyvpnbase.launcher.MasterTimesKeyLauncher
import com.cydeza.keyvpnbase.launcher.MasterUserKeyLauncher
import com.cydeza.keyvpnbase.launcher.TakeCareServerLauncher
import com.cydeza.keyvpnbase.nethttputil.MasterKeyFollower
import com.cydeza.keyvpnbase.nethttputil.MasterRequestKeyDataWatcher
import com.cydeza.keyvpnbase.nethttputil.MasterResource
import com.cydeza.keyvpnbase.nethttputil.RemoteOnlyStrategy
import com.cydeza.keyvpnbase.nethttputil.net.MasterNetKeyManager

/**
 * The private constructor leaves the companion's instance as the only way to obtain a repository.
 */
class MasterRequrstPeachesRepository private constructor() {


    companion object{
        // Single shared repository, created on first access
        val instance : MasterRequrstPeachesRepository by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            // SYNCHRONIZED mode means concurrent first reads of instance still construct only one
            // object.
            MasterRequrstPeachesRepository()
        }
    }


    /**
     * Requests token info for the given adid via MasterHomeKeyMainLauncher; adid is captured by
     * the anonymous object and used only when fetchFromRemote runs.
     */
    fun getWe007UserTokenInfo(adid: String): LiveData<MasterResource<TouristLoginModel>> {
        // A new strategy per call means two calls yield two independent LiveData objects and, once
        // fetched, two separate requests, with nothing deduplicated here.
        val llm = object : RemoteOnlyStrategy<TouristLoginModel>(){
            // The follower handed in by RemoteOnlyStrategy is passed only into
            // MasterRequestKeyDataWatcher, so that watcher is this method's sole link between the
            // network reply and the strategy.
            override fun fetchFromRemote(follower: MasterKeyFollower<TouristLoginModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterHomeKeyMainLauncher(adid),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        // Callers read the MasterResource outcome by observing this LiveData; the method returns
        // nothing else.
        return llm.asLiveData()
    }


    /**
     * Takes no arguments, so whatever MasterTimesKeyLauncher sends must come from its own
     * construction or from MasterNetKeyManager.
     */
    fun getFreeWe007UserTimes(): LiveData<MasterResource<MasterFreeUserTimesModel>> {
        val llm  = object : RemoteOnlyStrategy<MasterFreeUserTimesModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<MasterFreeUserTimesModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterTimesKeyLauncher(),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * Fetches an Address through AddressMasterInfoKeyLauncher, following the same remote-only
     * pattern with no parameters.
     */
    fun getWe007UserAddressInfo(): LiveData<MasterResource<Address>> {
        val llm = object : RemoteOnlyStrategy<Address>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<Address>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        AddressMasterInfoKeyLauncher(),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * The result type is a List of BugVipProductMasterModel, so the strategy and follower are
     * typed on the whole list rather than on single items.
     */
    fun getPayWe007UserProductList(): LiveData<MasterResource<List<BugVipProductMasterModel>>> {
        val llm = object :RemoteOnlyStrategy<List<BugVipProductMasterModel>>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<List<BugVipProductMasterModel>>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterBugVipKeyLauncher(),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }



    /**
     * Requests the server list via MasterNodeCountryLauncher; refreshing it needs a new call,
     * since nothing here keeps the previous list.
     */
    fun getServiceWe007UserList(): LiveData<MasterResource<List<MasterNewServerModel>>> {
        val llm =  object :RemoteOnlyStrategy<List<MasterNewServerModel>>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<List<MasterNewServerModel>>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterNodeCountryLauncher(),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * type, code and purchase go unchanged into BugVipResultMasterLauncher; purchase is typed Any,
     * so nothing here checks its kind and any mismatch would only show up inside the launcher.
     */
    fun getPayWe007UserResultInfo(
        type: String,
        code: Int,
        purchase: Any
    ): LiveData<MasterResource<BugVipMasterModel>> {

        val llm =  object :RemoteOnlyStrategy<BugVipMasterModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<BugVipMasterModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        BugVipResultMasterLauncher(type,code,purchase),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }

        return llm.asLiveData()
    }


    /**
     * Both serverType and countryCode are nullable and forwarded as they are to
     * TakeCareServerLauncher; this method neither fills in defaults nor rejects nulls.
     */
    fun reportWe007UserProtoInfo(
        serverType : Int?,
        countryCode : String?
    ): LiveData<MasterResource<OperationModelData>> {
        val llm = object :RemoteOnlyStrategy<OperationModelData>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<OperationModelData>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        TakeCareServerLauncher(serverType,countryCode),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }

        return llm.asLiveData()
    }


    /**
     * email, password and code are passed to KeyRegisterMasterLauncher without any validation
     * here, so empty strings reach the launcher unchanged.
     */
    fun emailWe007Register(
        email: String,
        password: String,
        code: String
    ): LiveData<MasterResource<EmailMasterRegisterKeyModel>> {

        val llm = object :RemoteOnlyStrategy<EmailMasterRegisterKeyModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<EmailMasterRegisterKeyModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        KeyRegisterMasterLauncher(email,password,code),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * Shares EmailMasterRegisterKeyModel as its result type with emailWe007Register, so observers
     * can handle register and login replies with the same type; adid may be null and is forwarded
     * unchanged to EmailLoginMasterKeyLauncher.
     */
    fun emailWe007Login(
        email: String,
        password: String,
        adid: String?
    ): LiveData<MasterResource<EmailMasterRegisterKeyModel>> {

        val llm = object :RemoteOnlyStrategy<EmailMasterRegisterKeyModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<EmailMasterRegisterKeyModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        EmailLoginMasterKeyLauncher(email,password,adid),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * The result type BlankModel is shared with disConnect; the nullable adid is forwarded to
     * KeyLogOutMasterLauncher without checks.
     */
    fun emailWe007SignOut(
        adid: String?
    ): LiveData<MasterResource<BlankModel>> {

        val llm = object :RemoteOnlyStrategy<BlankModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<BlankModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        KeyLogOutMasterLauncher(adid),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }


    /**
     * Fetches MasterUserKeyModel through MasterUserKeyLauncher with no arguments, so which user is
     * queried is not chosen by this method.
     */
    fun userWe007Info(): LiveData<MasterResource<MasterUserKeyModel>> {
        val llm = object :RemoteOnlyStrategy<MasterUserKeyModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<MasterUserKeyModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterUserKeyLauncher(),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }






    /**
     * nickname may be null and goes straight to MasterDisconnectVPNLauncher; like
     * emailWe007SignOut, the reply is typed BlankModel.
     */
    fun disConnect(
        nickname : String?
    ): LiveData<MasterResource<BlankModel>> {
        val llm = object :RemoteOnlyStrategy<BlankModel>(){
            override fun fetchFromRemote(follower: MasterKeyFollower<BlankModel>) {
                MasterNetKeyManager
                    .getInstance()
                    .request(
                        MasterDisconnectVPNLauncher(nickname),
                        MasterRequestKeyDataWatcher(follower)
                    )
            }
        }
        return llm.asLiveData()
    }

}

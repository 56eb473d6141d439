/*
 * Runs the home screen of a VPN client. It shows the selected server, the VIP or free-trial
 * status, the connection state, the elapsed time and live speeds, and it starts or stops the
 * tunnel through MastrVPNKeyManager. A connect click first reports the chosen server through
 * HomePeachesViewModel. The report observer saves the returned host, port, password and node type
 * in MasterAppUserSettingsKey and only then calls connect, while a 30-second CountDownTimer guards
 * the attempt. The ConnectListener callbacks onConnected, onFailed and onDisconnect then update
 * the views, cancel the timer and start or stop TrafficManager, with private flags shared across
 * the click handler, observers and callbacks deciding which reactions run. Every observer that
 * checks errors answers codes 400113 and 400114 by refreshing the token or opening the sign-in
 * screen.
 */
package com.cydeza.junepeaches.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Chronometer
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.Purchase
import com.android.support.Logger
import com.bumptech.glide.Glide
import com.cydeza.junepeaches.R
import com.cydeza.junepeaches.VPNApplication
import com.cydeza.junepeaches.databinding.ActivityMasterkeyHomeBinding
import com.cydeza.junepeaches.ui.base.BaseActivity
import com.cydeza.junepeaches.ui.fragment.ViewPageActivity
import com.cydeza.junepeaches.util.AnimationUtil
import com.cydeza.junepeaches.util.GooglePlayHelper
import com.cydeza.junepeaches.util.NetUtils
import com.cydeza.junepeaches.util.TimeUtils
import com.cydeza.keyvpnbase.MastrVPNKeyManager
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel
import com.cydeza.keyvpnbase.masterdialog.MasterGuideKeyBugVIpDialog
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog
import com.cydeza.keyvpnbase.masterdialog.MasterLogOutEmailDialog
import com.cydeza.keyvpnbase.net.TrafficListener
import com.cydeza.keyvpnbase.net.TrafficManager
import com.cydeza.keyvpnbase.room.Room
import com.cydeza.keyvpnbase.utils.DisconnectRecevier
import com.cydeza.keyvpnbase.utils.GetIp
import com.cydeza.keyvpnbase.utils.VPNConfig
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel

/**
 * 主页面
 */
class ActivityMasterKeyMainPage : BaseActivity<ActivityMasterkeyHomeBinding>(),
    MastrVPNKeyManager.ConnectListener, GooglePlayHelper.SubResultListener,
    MasterGuideKeyBugVIpDialog.OnBtnClickListener,
    MasterLogOutEmailDialog.OnLogOutListener, View.OnClickListener {

    /**
     * Timeout timer for the current connect attempt, assigned by startConnectTimeout. It stays
     * uninitialized until the first attempt, so onFailed and onDestroy check
     * isCountDownTimerInitialized before cancelling it.
     */
    lateinit var timercancel: CountDownTimer
    private var serversModelList: List<MasterNewServerModel>? = null
    /**
     * Server the screen shows and connects to. It is set only through updateSelectServerView and
     * stays null until a saved, fast or fetched server arrives; while it is null, the connect and
     * picker clicks show a tip instead of acting.
     */
    private var mCurrentSelectServer: MasterNewServerModel? = null
    /**
     * Server returned by the picker in onActivityResult. It is compared with mCurrentSelectServer
     * by webId before it replaces it.
     */
    private var mSelectServer: MasterNewServerModel? = null
    /**
     * Created in initView and shown or dismissed around server-list and sign-out requests.
     */
    private var wevpnLoadingDialog: MasterLoadingRequestDialog? = null
    private var guideUserRechargeDialog: MasterGuideKeyBugVIpDialog? = null
    private var logOutDialog: MasterLogOutEmailDialog? = null
    /**
     * True from startConnectFirst or a successful server report until onConnected, onFailed,
     * onDisconnect or a report error. While it is true, the country picker click is refused with a
     * tip.
     */
    private var wevpnServerConnecting = false
    /**
     * Set when a server report fails with 400113 or 400114 for an account without email. The token
     * observer then re-sends the report once a new token arrives, and clears the flag.
     */
    private var reLoginNewToken = false
    /**
     * Set by each user-started connect path just before startConnectFirst. onConnected ignores a
     * connection unless this is set, and clears it.
     */
    private var vpnConnecting = false
    private var vpnConnectCancel = false
    /**
     * False for a connect started by the button. True for a reconnect after switching servers and
     * after any onConnected. When true, the timeout handler does nothing and onDisconnect leaves
     * the connect button alone.
     */
    private var isAutoConDownTime = false
    private val TAG: String = "ActivityWevpnMainPage"
    /**
     * Receiver for the two notification button actions below. It is registered in onResume and
     * unregistered in onPause.
     */
    private var receiver: DisconnectRecevier? = DisconnectRecevier()
    private val NOTIFICATION_BUTTON1_CLICK = "notification_button1_click"
    private val NOTIFICATION_BUTTON2_CLICK = "notification_button2_click"

    /**
     * Created on first access and kept for the activity's life. Every request and observer in this
     * class goes through this one instance.
     */
    private val homeViewModel: HomePeachesViewModel by lazy {
        ViewModelProviders.of(this).get(HomePeachesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_masterkey_home
    }

    /**
     * Reading an uninitialized lateinit property throws, so callers outside the connect path use
     * this check first.
     */
    fun isCountDownTimerInitialized(): Boolean {
        return this::timercancel.isInitialized
    }

    override fun setupView(savedInstanceState: Bundle?) {
        initView()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // With no stored token nothing account-specific can be shown yet, so a token is requested
        // with getAdid(). The getTokenData observer fills in the VIP views when the answer
        // arrives.
        if (MasterAppUserSettingsKey.getAccessToken() == null) {
            homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
        } else {
            // Any state other than 1, including null, is treated as free: the premium button and
            // the free-trial count show, and the VIP expiry line hides. The same block recurs in
            // several observers so that each server answer redraws it.
            if (MasterAppUserSettingsKey.getVipState() != 1) {
                //非VIP用户
                binding.keyBugvipPremium.visibility = View.VISIBLE
                binding.keyFreeuserFreetime.visibility = View.VISIBLE
                binding.keyFreeuserFreetime.text =
                    (getString(R.string.swift_string_free_times)
                            + MasterAppUserSettingsKey.getFreeTimes()
                            + getString(R.string.swift_string_pay_times))
                binding.keyVipTime.visibility = View.GONE
            } else {
                //vip用户
                binding.wevpnUserselectServercountry.text = mCurrentSelectServer?.countryName
                GooglePlayHelper.getQueryPurchases()
                binding.keyBugvipPremium.visibility = View.GONE
                binding.keyFreeuserFreetime.visibility = View.GONE
                binding.keyVipTime.visibility = View.VISIBLE
                binding.wevpnMainpageVipValidTime.text = resources.getString(R.string.key_vip_valid_time) + TimeUtils.getDateToString(MasterAppUserSettingsKey.getVipTime()!!)
            }
            // Refreshes the VIP state and expiry; the userinfoData observer redraws the VIP views
            // with the answer.
            homeViewModel.userInfo()
        }
        // The location lookup is made only while the tunnel is down;
        // ActivityMasterKeyMainPageAddressObserver receives the answer.
        if (!MastrVPNKeyManager.isVPNActive) {
            homeViewModel.getAddressInfo()
        }
        // These are declared outside the listener so each speed callback overwrites them. The
        // listener is replaced on every resume and cleared in onDestroy.
        var download: Long = 0
        var upload: Long = 0
        TrafficManager.setListener(object : TrafficListener {
            override fun onSpeed(rx: Long, trx: String, tx: Long, ttx: String) {
                // rx and tx are multiplied by 8, then scaled by integer division with factors of
                // 1000 into bps, Kbps or Mbps, dropping the fraction. rx 150000 gives 1200000,
                // shown as 1 Mbps; rx 500 gives 4000, shown as 4 Kbps; rx 100 gives 800 bps.
                download = rx * 8
                upload = tx * 8
                if (download / 1000 > 0) {//>1kb
                    if (download / 1000000 > 0) {//>mb
                        binding.tvDownload.text = (download / 1000000).toString()
                        binding.tvDownloadUnit.text = "  Mbps"
                    } else {
                        binding.tvDownload.text = (download / 1000).toString()
                        binding.tvDownloadUnit.text = "  Kbps"
                    }
                } else {
                    binding.tvDownload.text = download.toString()
                    binding.tvDownloadUnit.text = "  bps"
                }
                // Upload uses the same thresholds. For example, tx 2000 gives 16000, which is
                // shown as 16 Kbps.
                if (upload / 1000 > 0) {//>1kb
                    if (upload / 1000000 > 0) {//>mb
                        binding.tvUpload.text = (upload / 1000000).toString()
                        binding.tvUploadUnit.text = "  Mbps"
                    } else {
                        binding.tvUpload.text = (upload / 1000).toString()
                        binding.tvUploadUnit.text = "  Kbps"
                    }
                } else {
                    binding.tvUpload.text = upload.toString()
                    binding.tvUploadUnit.text = "  bps"
                }
                // The label text including its unit, such as "1  Mbps" with two spaces, is also
                // stored in MasterAppUserSettingsKey on every callback.
                MasterAppUserSettingsKey.setDownload(
                    binding.tvDownload.text.toString() + binding.tvDownloadUnit.text.toString())
                MasterAppUserSettingsKey.setUpload(
                    binding.tvUpload.text.toString() + binding.tvUploadUnit.text.toString())
            }
        })
        // Registering on each resume and unregistering on each pause keeps the receiver listening
        // for the notification button actions only while this screen is in the foreground.
        val intentFilter = IntentFilter().apply {
            addAction(NOTIFICATION_BUTTON1_CLICK)
            addAction(NOTIFICATION_BUTTON2_CLICK)
        }
        registerReceiver(receiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // The property is copied to a local val so the null check holds for the unregister call.
        val broadcastReceiver = receiver
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver)
        }
    }

    override fun setupData() {
        // Registers this activity for the connection callbacks; onDestroy removes it.
        MastrVPNKeyManager.addConnectListener(this)
        // A missing network only triggers a warning; the observers below are still attached.
        if (!NetUtils.isNetworkConnected(this@ActivityMasterKeyMainPage)) {
            Toast.makeText(
                this@ActivityMasterKeyMainPage,
                resources.getString(R.string.wevpn_nonetwork_tip),
                Toast.LENGTH_LONG
            )
                .show()
        }

        // Token answer: stores the token, VIP state and nick, then redraws the VIP views. Answers
        // without an access token are ignored.
        homeViewModel.getTokenData.observe(this@ActivityMasterKeyMainPage, { resource ->
            if (resource.isSuccessful) {
                if (resource.data?.accessToken != null) {
                    MasterAppUserSettingsKey.setAccessToken(resource.data?.accessToken)
                    MasterAppUserSettingsKey.setVipState(resource.data?.vipStatus)
                    MasterAppUserSettingsKey.setNick(resource.data?.nickname)
                    // Retries the server report that failed on an expired token. The flag is
                    // cleared first so a later token refresh does not report again.
                    if (reLoginNewToken) {
                        reLoginNewToken = false
                        homeViewModel.reportServiceInfo(
                            mCurrentSelectServer?.serverType,
                            mCurrentSelectServer?.countryCode
                        )
                    }

                    if (MasterAppUserSettingsKey.getVipState() != 1) {
                        //非VIP用户
                        binding.keyBugvipPremium.visibility = View.VISIBLE
                        binding.keyFreeuserFreetime.visibility = View.VISIBLE
                        binding.keyFreeuserFreetime.text =
                            (getString(R.string.swift_string_free_times)
                                    + MasterAppUserSettingsKey.getFreeTimes() + getString(R.string.swift_string_pay_times))
                        binding.keyVipTime.visibility = View.GONE
                    } else {
                        //vip用户
                        GooglePlayHelper.getQueryPurchases()
                        binding.keyBugvipPremium.visibility = View.GONE
                        binding.keyFreeuserFreetime.visibility = View.GONE
                        binding.keyVipTime.visibility = View.VISIBLE
                        binding.wevpnMainpageVipValidTime.text = resources.getString(R.string.key_vip_valid_time) + TimeUtils.getDateToString(MasterAppUserSettingsKey.getVipTime()!!)
                    }
                }
            }
        })

        //获取服务器数据列表后返回
        homeViewModel.getServiceListData.observe(
            this@ActivityMasterKeyMainPage,
            { resource ->
                if (resource.isSuccessful) {
                    if (wevpnLoadingDialog != null) {
                        wevpnLoadingDialog!!.show(resources.getString(R.string.wevpn_loading))
                    }
                    // For a non-empty list, the first server becomes the current selection before
                    // the list is grouped and stored.
                    if (resource.data?.size != 0) {
                        updateSelectServerView(resource.data?.get(0))
                        //每种类型的第一个服务器设置组名，其余为空
                        val list = resource.data!!
                        // Only the first server of type 0 and the first of type 1 get a group name
                        // and groupShow true; all later ones are blanked. Types [0,0,1,0,1] give
                        // headers at index 0 and 2. Types other than 0 and 1 are left untouched.
                        var isFreeServer = false
                        var isPayServer = false
                        for (i in list.indices) {
                            if (list[i].serverType == 0) {
                                if (!isFreeServer) {
                                    list[i].groupname =
                                        this@ActivityMasterKeyMainPage.getString(R.string.key_serverlist_free_server)
                                    list[i].groupShow = true
                                    isFreeServer = true
                                } else {
                                    list[i].groupname = ""
                                    list[i].groupShow = false
                                }
                            }

                            if (list[i].serverType == 1) {
                                if (!isPayServer) {
                                    list[i].groupname =
                                        this@ActivityMasterKeyMainPage.getString(R.string.key_serverlist_premium_server)
                                    list[i].groupShow = true
                                    isPayServer = true
                                } else {
                                    list[i].groupname = ""
                                    list[i].groupShow = false
                                }
                            }

                        }
                        // Old rows are deleted before the insert, so the table holds exactly this
                        // answer.
                        Room.db.getServerDao().deleteAll()
                        Room.db.getServerDao().insert(list)
                    }
                } else if (resource.isError) {
                    // Codes 400113 and 400114 lead to re-authentication. An account with no email
                    // gets a new token through getAdid; an email account is told its login timed
                    // out and is sent to ActivityMasterKeySignIn. Any other error shows a retry
                    // tip.
                    if ((resource.code == 400113) || (resource.code == 400114)) {
                        if (TextUtils.isEmpty(MasterAppUserSettingsKey.getEmail())) {
                            homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
                        } else {
                            Toast.makeText(
                                this@ActivityMasterKeyMainPage.application,
                                this@ActivityMasterKeyMainPage.resources.getString(R.string.key_logintoken_timeout_tip),
                                Toast.LENGTH_LONG
                            ).show()
                            startActivity(
                                Intent(
                                    this@ActivityMasterKeyMainPage,
                                    ActivityMasterKeySignIn::class.java
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage.application,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_net_error_try_again_tip),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The loading dialog is dismissed on every error, whichever branch ran.
                    if (wevpnLoadingDialog != null) {
                        wevpnLoadingDialog!!.dismiss()
                    }
                }
            })

        homeViewModel.getPayProductData.observe(this@ActivityMasterKeyMainPage, ActivityMasterKeyMainPageProductObserver)

        homeViewModel.getAddressData.observe(this@ActivityMasterKeyMainPage, ActivityMasterKeyMainPageAddressObserver)

        // User info saves the VIP state and expiry before redrawing, so the VIP branch reads the
        // expiry it has just stored.
        homeViewModel.userinfoData.observe(this@ActivityMasterKeyMainPage, { resource ->
            if (resource.isSuccessful) {
                MasterAppUserSettingsKey.setVipState(resource.data?.vipStatus)
                MasterAppUserSettingsKey.setVipTime(resource.data?.expiryTimeMillis)
                if (MasterAppUserSettingsKey.getVipState() != 1) {
                    //非VIP用户
                    binding.keyBugvipPremium.visibility = View.VISIBLE
                    binding.keyFreeuserFreetime.visibility = View.VISIBLE
                    binding.keyFreeuserFreetime.text =
                        (getString(R.string.swift_string_free_times)
                                + MasterAppUserSettingsKey.getFreeTimes() + getString(R.string.swift_string_pay_times))
                    binding.keyVipTime.visibility = View.GONE
                } else {
                    //vip用户
                    binding.keyBugvipPremium.visibility = View.GONE
                    binding.keyFreeuserFreetime.visibility = View.GONE
                    binding.keyVipTime.visibility = View.VISIBLE
                    binding.wevpnMainpageVipValidTime.text = resources.getString(R.string.key_vip_valid_time) + TimeUtils.getDateToString(MasterAppUserSettingsKey.getVipTime()!!)
                }
            } else if (resource.isError) {
                // Only the re-authentication codes are handled here; other errors change nothing.
                if ((resource.code == 400113)
                    || (resource.code == 400114)
                ) {
                    if (TextUtils.isEmpty(MasterAppUserSettingsKey.getEmail())) {
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
                    } else {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage.application,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_logintoken_timeout_tip),
                            Toast.LENGTH_LONG
                        ).show()
                        startActivity(
                            Intent(
                                this@ActivityMasterKeyMainPage,
                                ActivityMasterKeySignIn::class.java
                            )
                        )
                    }
                }
            }
        })

        //上报用户连接了哪款服务，后台根据服务器ip等信息生成vpn配置信息
        homeViewModel.reportSelectServiceData.observe(
            this@ActivityMasterKeyMainPage,
            { resource ->
                if (resource.isSuccessful) {
                    // A successful report carries the tunnel credentials, the free-trial count and
                    // the VIP data. All are saved before connect is called below.
                    wevpnServerConnecting = true
                    MasterAppUserSettingsKey.setFreeTimes(resource.data?.freeTrialCnt)
                    MasterAppUserSettingsKey.setVipTime(resource.data?.expiryTimeMillis)
                    MasterAppUserSettingsKey.setVipState(resource.data?.vipStatus)
                    MasterAppUserSettingsKey.setPw(resource.data?.remotePassword)
                    MasterAppUserSettingsKey.setHost(resource.data?.remoteHost)
                    MasterAppUserSettingsKey.setPort(resource.data?.remotePort)
                    MasterAppUserSettingsKey.setServerType(resource.data?.nodeType)
                    // If the tunnel is already up, nothing connects. Otherwise the server name is
                    // saved and connect is called with mCurrentSelectServer and the returned node
                    // type, and both must be non-null.
                    if (!MastrVPNKeyManager.isVPNActive) {
                        MasterAppUserSettingsKey.setServerName(mCurrentSelectServer?.countryName)
                        MastrVPNKeyManager.connect(
                            mCurrentSelectServer!!,
                            resource.data?.nodeType!!
                        )
                    }
                } else if (resource.isError) {
                    // On failure the connect button is re-enabled and the picker unblocked before
                    // the code-specific handling.
                    binding.linkBtnBlackspot.isEnabled = true
                    wevpnServerConnecting = false
                    if ((resource.code == 400113)
                        || (resource.code == 400114)
                    ) {
                        if (TextUtils.isEmpty(MasterAppUserSettingsKey.getEmail())) {
                            // Sets reLoginNewToken so the token observer repeats this report with
                            // the new token.
                            reLoginNewToken = true
                            homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
                        } else {
                            Toast.makeText(
                                this@ActivityMasterKeyMainPage.application,
                                this@ActivityMasterKeyMainPage.resources.getString(R.string.key_logintoken_timeout_tip),
                                Toast.LENGTH_LONG
                            ).show()
                            startActivity(
                                Intent(
                                    this@ActivityMasterKeyMainPage,
                                    ActivityMasterKeySignIn::class.java
                                )
                            )
                        }
                    }
                    // 700014 opens the purchase screen and 810100 shows a node-offline tip. These
                    // are separate checks that run after the re-authentication check.
                    if (resource.code == 700014) {
                        startActivity(
                            Intent(
                                this@ActivityMasterKeyMainPage.application,
                                ActivityMasterKeyGoogleProduct::class.java
                            )
                        )
                    }
                    if (resource.code == 810100) {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage.application,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_server_node_offline),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
        // A payment result saves the expiry and state, then redraws the VIP views. A successful
        // answer with no data changes nothing.
        homeViewModel.getPayResultData.observe(this@ActivityMasterKeyMainPage,{resource->
            if (resource.isSuccessful){
                if (resource.data != null) {
                    MasterAppUserSettingsKey.setVipTime(resource.data?.vipExpire)
                    MasterAppUserSettingsKey.setVipState(resource.data?.vipStatus)
                    if (MasterAppUserSettingsKey.getVipState() != 1) {
                        //非VIP用户
                        binding.keyBugvipPremium.visibility = View.VISIBLE
                        binding.keyFreeuserFreetime.visibility = View.VISIBLE
                        binding.keyFreeuserFreetime.text =
                            (getString(R.string.swift_string_free_times)
                                    + MasterAppUserSettingsKey.getFreeTimes() + getString(R.string.swift_string_pay_times))
                        binding.keyVipTime.visibility = View.GONE
                    } else {
                        //vip用户
                        binding.keyBugvipPremium.visibility = View.GONE
                        binding.keyFreeuserFreetime.visibility = View.GONE
                        binding.keyVipTime.visibility = View.VISIBLE
                        binding.wevpnMainpageVipValidTime.text = resources.getString(R.string.key_vip_valid_time) + TimeUtils.getDateToString(MasterAppUserSettingsKey.getVipTime()!!)
                    }
                }
            }
            else if (resource.isError) {
                // Same re-authentication handling as the other observers; other errors are
                // ignored.
                if ((resource.code == 400113) || (resource.code == 400114)) {
                    if (TextUtils.isEmpty(MasterAppUserSettingsKey.getEmail())) {
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
                    } else {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage.application,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_logintoken_timeout_tip),
                            Toast.LENGTH_LONG
                        ).show()
                        startActivity(
                            Intent(
                                this@ActivityMasterKeyMainPage, ActivityMasterKeySignIn::class.java
                            )
                        )
                    }
                }
            }
        })

        //断开后的通知
        homeViewModel.disConnectData.observe(this@ActivityMasterKeyMainPage, { resource ->
            if (resource.isError) {
                // Only errors from the disconnect report are handled. The view reset on disconnect
                // happens in onDisconnect.
                if (resource.code == 400113 || resource.code == 400114) {
                    if (TextUtils.isEmpty(MasterAppUserSettingsKey.getEmail())) {
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
                    } else {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage.application,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_logintoken_timeout_tip),
                            Toast.LENGTH_LONG
                        ).show()
                        startActivity(
                            Intent(
                                this@ActivityMasterKeyMainPage, ActivityMasterKeySignIn::class.java
                            )
                        )
                    }
                }
            }
        })
    }

    private fun initView() {

        // The dialogs are created once here and reused. The guide dialog sends its button codes to
        // onBtnClick, and the logout dialog calls onLogoutClick.
        wevpnLoadingDialog = MasterLoadingRequestDialog(this)
        guideUserRechargeDialog = MasterGuideKeyBugVIpDialog(this)
        guideUserRechargeDialog!!.setmBtnClickListener(this)
        logOutDialog = MasterLogOutEmailDialog(this)
        logOutDialog?.setLogOutListener(this)

        // Restores the saved server by the id from VPNConfig, which must be non-null. When no row
        // matches, the loading dialog shows and updateSelectServer falls back to the fast list,
        // then to a full server fetch.
        if (mCurrentSelectServer == null) {
            val selectServerLiveData:
                    LiveData<MasterNewServerModel>? = homeViewModel.getSelectServer(VPNConfig.getSelectServer()!!)
            selectServerLiveData?.observe(this, Observer { serverModel ->
                if (serverModel != null) {
                    updateSelectServerView(serverModel)
                } else {
                    if (wevpnLoadingDialog != null) {
                        wevpnLoadingDialog!!.show(getResources().getString(R.string.wevpn_loading))
                    }
                    updateSelectServer()
                }
            })
        }
        // Purchase results come back through onSubResult; onDestroy clears this listener.
        VPNApplication.billingClient?.setSubResultListener(this)
        //如果已经连接
        if (MastrVPNKeyManager.isVPNActive) {
            // When the tunnel is already up as the screen is built, the chronometer restarts from
            // the start time saved in VPNConfig. The shown duration therefore counts from the
            // original connect.
            binding.tvConTime.stop()
            binding.tvConTime.visibility = View.VISIBLE
            // Each tick formats the wall-clock time minus base as hh:mm:ss. For example, 3725000
            // ms gives h 1, remainder 125000, m 2 and s 5, shown as 01:02:05. Hours are not
            // wrapped, so 100 hours shows as 100.
            binding.tvConTime.onChronometerTickListener =
                Chronometer.OnChronometerTickListener { chronometer ->
                    val time = System.currentTimeMillis() - chronometer.base
                    // 时
                    var h = (time / 3600000).toInt()
                    val t = time - h * 3600000
                    val m = t.toInt() / 60000
                    val s = (t - m * 60000).toInt() / 1000
                    val hh = if (h < 10) "0$h" else h.toString() + ""
                    val mm = if (m < 10) "0$m" else m.toString() + ""
                    val ss = if (s < 10) "0$s" else s.toString() + ""
                    binding.tvConTime.text = "$hh:$mm:$ss"
                }
            val curTime =
                VPNConfig.getStartConnectionTime()
            binding.tvConTime.base = curTime
            binding.tvConTime.start()
            binding.tvConStatus.text = getString(R.string.key_connection_status_success)
        } else {
            // While disconnected, a location lookup is made and the idle status is shown.
            homeViewModel.getAddressInfo()
            binding.tvConStatus.text = getString(R.string.wevpn_connection_status_no)
        }

        binding.ivLogo.setOnClickListener(this)
        binding.linkBtnBlackspot.setOnClickListener(this)
        binding.wevpnConSelectCountry.setOnClickListener(this)
        binding.keyBugvipPremium.setOnClickListener(this)
        // The product list is requested up front; ActivityMasterKeyMainPageProductObserver
        // receives it.
        homeViewModel.getPayProductList()
    }

    override fun onClick(v: View?) {
        // v must be non-null. Only the four views given this listener in initView reach here.
        when (v!!.id) {
            R.id.iv_logo -> startActivity(
                Intent(
                    this@ActivityMasterKeyMainPage,
                    ActivityMasterKeySetting::class.java
                )
            )
            R.id.link_btn_blackspot -> {
                // Connect button: when no server is selected yet, it re-requests the server and
                // product lists and shows a tip instead of connecting.
                if (NetUtils.isNetworkConnected(this@ActivityMasterKeyMainPage)) {
                    if (mCurrentSelectServer == null) {
                        homeViewModel.getServiceList()
                        homeViewModel.getPayProductList()
                        // 无网络错误提示
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage,
                            resources.getString(R.string.wevpn_no_netword_error_tip),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    // When connected, the disconnect is reported with the nick and the tunnel is
                    // stopped with the stored server type, which must be non-null. onDisconnect
                    // finishes the view reset.
                    if (MastrVPNKeyManager.isVPNActive) {
                        //断开连接状态
                        homeViewModel.disConnect(MasterAppUserSettingsKey.getNick())
                        binding.linkBtnBlackspot.isEnabled = true
                        binding.tvConStatus.text =
                            getString(R.string.wevpn_connection_status_no)
                        MastrVPNKeyManager.disconnect(
                            MasterAppUserSettingsKey.getServerType()!!
                        )
                    } else {
                        //没有vpn连接，点击连接按钮事，分类
                        //中国用户弹框提示
                        if (MasterAppUserSettingsKey.getCountry()
                                .equals("China")
                        ) {
                            // A stored country of "China" only shows chinaDialog, and no
                            // connection starts.
                            chinaDialog()
                            return
                        }
                        //非VIP用户
                        if (MasterAppUserSettingsKey.getVipState() != 1) {
                            //选择的不是免费服务器，调用buyVip界面
                            if (mCurrentSelectServer?.serverType != 0) {
                                // A free account whose selected server type is not 0 is sent to
                                // the purchase screen instead of connecting.
                                startActivity(
                                    Intent(
                                        this@ActivityMasterKeyMainPage,
                                        ActivityMasterKeyGoogleProduct::class.java
                                    )
                                )
                            } else {
                                // Connect order: disable the button, mark vpnConnecting so
                                // onConnected will accept the result, save the server type and
                                // local IP, and send the report whose observer calls connect. Then
                                // clear isAutoConDownTime so the timeout is armed, and start it.
                                binding.linkBtnBlackspot.isEnabled = false
                                vpnConnecting = true
                                MasterAppUserSettingsKey.setServerFreeType(mCurrentSelectServer?.serverType)
                                MasterAppUserSettingsKey.setDeviceGateway(GetIp.getHostIP())
                                homeViewModel.reportServiceInfo(
                                    mCurrentSelectServer?.serverType,
                                    mCurrentSelectServer?.countryCode
                                )
                                isAutoConDownTime = false
                                startConnectFirst()
                            }
                        } else {// vip用户
                            // VIP accounts connect to any server type by the same steps.
                            binding.linkBtnBlackspot.isEnabled = false
                            vpnConnecting = true
                            MasterAppUserSettingsKey.setServerFreeType(mCurrentSelectServer?.serverType)
                            MasterAppUserSettingsKey.setDeviceGateway(GetIp.getHostIP())
                            homeViewModel.reportServiceInfo(
                                mCurrentSelectServer?.serverType,
                                mCurrentSelectServer?.countryCode
                            )
                            isAutoConDownTime = false
                            startConnectFirst()
                        }
                    }
                } else {
                    Toast.makeText(
                        this@ActivityMasterKeyMainPage,
                        resources.getString(R.string.wevpn_nonetwork_tip),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            R.id.wevpn_con_select_country -> {
                // The picker is refused while a connect is in progress. With no current server,
                // the tip shown depends on whether the network is up.
                if (!wevpnServerConnecting) {
                    if (mCurrentSelectServer == null) {
                        if (!NetUtils.isNetworkConnected(this@ActivityMasterKeyMainPage)) {
                            Toast.makeText(
                                this@ActivityMasterKeyMainPage,
                                resources.getString(R.string.wevpn_nonetwork_tip),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                this@ActivityMasterKeyMainPage,
                                resources.getString(R.string.wevpn_no_netword_error_tip),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        return
                    }
                    // The picker receives the tunnel state and the current server. Its answer
                    // returns to onActivityResult under request code 888.
                    val selectListIntent =
                        Intent(this@ActivityMasterKeyMainPage, ViewPageActivity::class.java)
                    selectListIntent.putExtra(
                        "isActive",
                        MastrVPNKeyManager.isVPNActive
                    )
                    if (mCurrentSelectServer != null) {
                        selectListIntent.putExtra("server", mCurrentSelectServer)
                    }
                    startActivityForResult(selectListIntent, 888)
                    if (MastrVPNKeyManager.isVPNActive) {
                    }
                } else {
                    Toast.makeText(
                        this@ActivityMasterKeyMainPage,
                        this@ActivityMasterKeyMainPage.resources.getString(R.string.key_server_connecting_tip),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            R.id.key_bugvip_premium -> startActivity(
                Intent(
                    this@ActivityMasterKeyMainPage,
                    ActivityMasterKeyGoogleProduct::class.java
                )
            )
        }
    }

    /**
     * First stage of a connect: it locks the button, blocks the picker, shows the connecting
     * status and arms the timeout. Each connect path calls it right after reportServiceInfo.
     */
    private fun startConnectFirst() {
        Logger.e("startConnectFirst===")
        binding.linkBtnBlackspot.isEnabled = false
        wevpnServerConnecting = true
        binding.tvConStatus.text = getString(R.string.wevpn_connection_status_ing)
        startConnectTimeout()
    }

    /**
     * Assigns a new 30-second timer on each call; onTick does nothing. On expiry, unless
     * isAutoConDownTime is set, it disconnects with the stored server type, tells the user and
     * resets the views. It then shows the failure guide for state 0 or a VIP toast for state 1;
     * other states get neither.
     */
    private fun startConnectTimeout() {
        Logger.e("连接中 30秒超时 取消链接===$isAutoConDownTime")
        //30秒连接超时计时器
        timercancel = object : CountDownTimer(30000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (!isAutoConDownTime) {
                    MastrVPNKeyManager.disconnect(MasterAppUserSettingsKey.getServerType()!!)
                    Toast.makeText(this@ActivityMasterKeyMainPage, "The net connection timeout", Toast.LENGTH_LONG).show()
                    // Setting vpnConnectCancel makes the onDisconnect that follows skip
                    // TrafficManager.stop and its delayed reset, because cancelConnectAnim has
                    // already reset the views. onConnected clears the flag again.
                    vpnConnectCancel = true
                    binding.linkBtnBlackspot.isEnabled = true
                    cancelConnectAnim()
                    if (MasterAppUserSettingsKey.getVipState() == 0) {
                        //非VIP用户弹框提醒
                        payDialogGuide(false)
                    } else if (MasterAppUserSettingsKey.getVipState() == 1) {
                        Toast.makeText(
                            this@ActivityMasterKeyMainPage,
                            this@ActivityMasterKeyMainPage.resources.getString(R.string.key_vip_convpn_fail_tip),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        timercancel.start()
    }

    /**
     * Failure clears the connecting flag, re-enables the button, resets the status and clock,
     * removes the saved start time, and shows the failure guide or the VIP toast depending on the
     * state.
     */
    override fun onFailed() {
        Logger.e(TAG, "===onFailed===")
        wevpnServerConnecting = false
        binding.linkBtnBlackspot.isEnabled = true
        binding.tvConStatus.text = getString(R.string.wevpn_connection_status_no)
        VPNConfig.removeStartConnectionTime()
        binding.tvConTime.stop()
        binding.tvConTime.visibility = View.GONE
        // Cancelled so the timeout does not also fire and disconnect after a failure that has
        // already been reported. A reconnect (request code 666) starts no timer.
        if (isCountDownTimerInitialized()) {
            timercancel.cancel()
        }
        if (MasterAppUserSettingsKey.getVipState() == 0) {
            //非VIP用户弹框提醒
            payDialogGuide(false)
        } else if (MasterAppUserSettingsKey.getVipState() == 1) {
            Toast.makeText(this@ActivityMasterKeyMainPage, resources.getString(R.string.key_vip_convpn_fail_tip), Toast.LENGTH_LONG).show()
        }
    }

    override fun onConnecting() {}
    /**
     * timercancel is initialized whenever vpnConnecting is true, because every path that sets it
     * calls startConnectFirst in the same step. That is why the cancel below needs no check.
     */
    override fun onConnected() {
        Log.e(TAG, "onConnected: vpn连接成功")
        if (!vpnConnecting) return
        // With isAutoConDownTime set, a later timeout does nothing and onDisconnect will not touch
        // the button.
        isAutoConDownTime = true
        wevpnServerConnecting = false
        vpnConnectCancel = false
        vpnConnecting = false
        timercancel.cancel()
        // Free accounts (state 0) see the success guide after connecting.
        if (MasterAppUserSettingsKey.getVipState() == 0) {
            payDialogGuide(true)
        }
        // After one second the button is enabled and the connected views start.
        // TrafficManager.start below begins the speed callbacks handled by the listener set in
        // onResume.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                binding.linkBtnBlackspot.isEnabled = true
                startConnectSecond()
            }
        }.start()
        TrafficManager.start()
    }

    /**
     * Second stage: animates the speed labels, shows success, saves the start time to VPNConfig so
     * initView can resume the clock, and starts the chronometer from now.
     */
    private fun startConnectSecond() {
        // download
        AnimationUtil.topBottomAnimation(binding.tvDownload)
        // upload
        AnimationUtil.topBottomAnimation(binding.tvUpload)
        binding.tvConStatus.text = getString(R.string.key_connection_status_success)
        VPNConfig.setStartConnectionTime(System.currentTimeMillis())
        // Same hh:mm:ss formatting as in initView; for example, 59999 ms shows as 00:00:59.
        binding.tvConTime.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { chronometer ->
                val time = System.currentTimeMillis() - chronometer.base
                // 时
                var h = (time / 3600000).toInt()
                val t = time - h * 3600000
                val m = t.toInt() / 60000
                val s = (t - m * 60000).toInt() / 1000
                val hh = if (h < 10) "0$h" else h.toString() + ""
                val mm = if (m < 10) "0$m" else m.toString() + ""
                val ss = if (s < 10) "0$s" else s.toString() + ""
                binding.tvConTime.text = "$hh:$mm:$ss"
            }
        binding.tvConTime.base = System.currentTimeMillis()
        binding.tvConTime.start()
        binding.tvConTime.visibility = View.VISIBLE
    }

    /**
     * Both stored server types are reset to -1 and the picker is unblocked. Unless the timeout
     * already handled this disconnect, traffic stops, the saved start time is removed and the
     * views reset after one second.
     */
    override fun onDisconnect() {
        Logger.e(TAG, "onDisconnect===$vpnConnectCancel")
        MasterAppUserSettingsKey.setServerType(-1)
        MasterAppUserSettingsKey.setServerFreeType(-1)
        wevpnServerConnecting = false
        if (!vpnConnectCancel) {
            TrafficManager.stop()
            object : CountDownTimer(1000, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    // The button is re-enabled only when isAutoConDownTime is false. After a
                    // successful connect it is true, and the disconnect click has already enabled
                    // the button.
                    if (!isAutoConDownTime)
                        binding.linkBtnBlackspot.isEnabled = true
                    disConnectAnim()
                }
            }.start()
            VPNConfig.removeStartConnectionTime()
        }

    }

    private fun disConnectAnim() {
        binding.tvConStatus.text = getString(R.string.wevpn_connection_status_no)
        binding.tvConTime.stop()
        binding.tvConTime.visibility = View.GONE
    }

    /**
     * Used by the timeout path; it resets the status and clock in the same way as disConnectAnim.
     */
    private fun cancelConnectAnim() {
        binding.tvConStatus.text = getString(R.string.wevpn_connection_status_no)
        binding.tvConTime.stop()
        binding.tvConTime.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 888 carries the server picker's answer.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The safe cast yields null for a missing extra or one of another type.
                    mSelectServer = data.getSerializableExtra("server") as? MasterNewServerModel//当前选择的服务要连接的服务
                    Logger.e("mCurrentSelectServer==" + mCurrentSelectServer?.webId)
                    Logger.e("mSelectServer==" + mSelectServer?.webId)
                    // webIds are compared as strings, so two nulls count as equal. Only a
                    // different server while the tunnel is up triggers a disconnect and a
                    // reconnect, following the same free and VIP rules as the button, with
                    // isAutoConDownTime true so the timeout does not disconnect.
                    if (mCurrentSelectServer?.webId.toString() != mSelectServer?.webId.toString() && MastrVPNKeyManager.isVPNActive) {
                        //选中的服务和已连接的服务不同时，断开当前vpn重新连接
                        MastrVPNKeyManager.disconnect(MasterAppUserSettingsKey.getServerType()!!)
                        //非VIP用户
                        if (MasterAppUserSettingsKey.getVipState() != 1) {
                            //选择的不是免费服务器，调用buyVip界面
                            if (mSelectServer?.serverType != 0) {
                                startActivity(
                                    Intent(
                                        this@ActivityMasterKeyMainPage,
                                        ActivityMasterKeyGoogleProduct::class.java
                                    )
                                )
                            } else {
                                // The report observer connects with mCurrentSelectServer, which
                                // updateSelectServerView at the end of this branch sets to the
                                // picked server.
                                binding.linkBtnBlackspot.isEnabled = false
                                vpnConnecting = true
                                MasterAppUserSettingsKey.setServerFreeType(mSelectServer?.serverType)
                                MasterAppUserSettingsKey.setDeviceGateway(GetIp.getHostIP())
                                isAutoConDownTime = true
                                homeViewModel.reportServiceInfo(
                                    mSelectServer?.serverType,
                                    mSelectServer?.countryCode
                                )
                                startConnectFirst()
                            }
                        } else {// vip用户
                            binding.linkBtnBlackspot.isEnabled = false
                            vpnConnecting = true
                            MasterAppUserSettingsKey.setServerFreeType(mSelectServer?.serverType)
                            MasterAppUserSettingsKey.setDeviceGateway(GetIp.getHostIP())
                            homeViewModel.reportServiceInfo(
                                mSelectServer?.serverType,
                                mSelectServer?.countryCode
                            )
                            isAutoConDownTime = true
                            startConnectFirst()
                        }
                    }
                    // The picked server is always saved and shown, whether or not a reconnect
                    // happened.
                    mSelectServer?.webId?.let { VPNConfig.setSelectServer(it) }
                    updateSelectServerView(mSelectServer)
                }
            }
        } else if (requestCode == 666) {
            // Request code 666 reconnects the current server with the stored server type, which
            // must be non-null.
            if (mCurrentSelectServer != null) {
                MastrVPNKeyManager.connect(
                    mCurrentSelectServer!!,
                    MasterAppUserSettingsKey.getServerType()!!
                )
            }
        }
    }

    /**
     * Loads the fast list. A null or empty result triggers a full fetch, whose observer in
     * setupData selects the first server. A non-empty result dismisses the loading dialog and
     * selects its first entry.
     */
    private fun updateSelectServer() {
        homeViewModel.loadFastServerList()
            .observe(this, Observer<List<MasterNewServerModel>> {
                if (it == null || it.isEmpty()) {
                    homeViewModel.getServiceList()
                } else {
                    if (wevpnLoadingDialog != null) {
                        wevpnLoadingDialog!!.dismiss()
                    }
                    serversModelList = it
                    updateSelectServerView(it[0])
                }
            })
    }

    /**
     * This is the only place that sets mCurrentSelectServer. A null server clears the label but
     * keeps the previous flag image.
     */
    private fun updateSelectServerView(server: MasterNewServerModel?) {
        mCurrentSelectServer = server
        if (server != null) {
            binding.wevpnUserselectServercountry.text = server.countryName
            // An empty country code shows the auto flag. Otherwise the flag loads from assets by
            // code; for example, code US loads flags/US.png.
            if (TextUtils.isEmpty(server.countryCode)) {
                binding.serverNodeFlagImg.setImageDrawable(getDrawable(R.drawable.key_auto_falg))
            } else {
                Glide.with(binding.serverNodeFlagImg.context)
                    .load("file:///android_asset/flags/" + server.countryCode + ".png")
                    .into(binding.serverNodeFlagImg)
            }
        } else {
            binding.wevpnUserselectServercountry.text = ""
        }
    }

    /**
     * Clears the listeners set in setupData, initView and onResume and cancels any pending
     * timeout. billingClient must be non-null here.
     */
    override fun onDestroy() {
        VPNApplication.billingClient!!.setSubResultListener(null)
        MastrVPNKeyManager.removeConnectListener()
        TrafficManager.setListener(null)
        if (isCountDownTimerInitialized()) {
            timercancel.cancel()
        }
        super.onDestroy()
    }

    override fun onSubResult(code: Int, purchase: List<Purchase>?, type: String?) {
        // Reports only when the code is 0 and the list is non-empty, using the last purchase: with
        // 3 purchases, index 2. type must be non-null. A null list with code 0 does nothing, and
        // any other code requests a fresh token.
        if (code == 0 && (purchase == null || purchase.size != 0)) {
            val size = purchase?.size
            if (size != null) {
                // 取最后一条购买记录上报
                homeViewModel.getPayResultInfo(type!!, code, purchase?.get(size - 1) as Any)
            }
        } else {
            homeViewModel.getTokenInfo(MasterAppUserSettingsKey.getAdid())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the user to the home screen and consumes the key, so this activity is not
        // finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_HOME)
            })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBtnClick(code: Int) {
        // The codes match the last argument of the show calls. Code 1 comes from the success guide
        // and code 2 from the failure guide, and both open the purchase screen; code 3 comes from
        // chinaDialog and only closes the dialog.
        when (code) {
            1 -> {
                startActivity(Intent(this@ActivityMasterKeyMainPage.application, ActivityMasterKeyGoogleProduct::class.java))
                guideUserRechargeDialog?.dismiss()
            }
            2 -> {
                startActivity(Intent(this@ActivityMasterKeyMainPage.application, ActivityMasterKeyGoogleProduct::class.java))
                guideUserRechargeDialog?.dismiss()
            }
            3 -> {
                guideUserRechargeDialog?.dismiss()
            }
        }
    }

    override fun onLogoutClick() {
        // Sends the sign-out request and shows the loading dialog while it runs.
        homeViewModel.emailSignOut(MasterAppUserSettingsKey.getAdid())
        if (wevpnLoadingDialog != null) {
            wevpnLoadingDialog!!.show(resources.getString(R.string.wevpn_loading))
        }
    }

    private fun chinaDialog(){
        // Shows the dialog with empty bottom text and code 3. Nothing happens if the dialog was
        // never created.
        guideUserRechargeDialog?.let {
            val title = resources.getString(R.string.wevpn_china_dialog_title)
            val top = resources.getString(R.string.wevpn_china_dialog_btn)
            val bottom = ""
            val contents = resources.getString(R.string.wevpn_china_dialog_content)
            it.show(title, top, bottom, contents,3)

        }
    }

    private fun payDialogGuide(isConStatus: Boolean) {
        // true is used after a connect and shows code 1 with bottom text. false is used after a
        // failure or timeout and shows code 2 without bottom text.
        if (isConStatus) {
            guideUserRechargeDialog?.let {
                val title = resources.getString(R.string.wevpn_guide_success_title)
                val top = resources.getString(R.string.wevpn_guide_success_btn)
                val bottom = resources.getString(R.string.wevpn_guide_success_bottom)
                val contents = resources.getString(R.string.wevpn_guide_success_content)
                it.show(title, top, bottom, contents,1)

            }
        } else {
            guideUserRechargeDialog?.let {
                val title = resources.getString(R.string.wevpn_guide_fail_title)
                val top = resources.getString(R.string.wevpn_guide_fail_btn)
                val bottom = ""
                val contents = resources.getString(R.string.wevpn_guide_fail_content)
                it.show(title, top, bottom, contents,2)
            }
            if (MasterAppUserSettingsKey.getVipState()?.toInt() == 0) {
            }
        }
    }
}

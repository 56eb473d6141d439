/*
 * Shows two server lists, all servers on page 0 and premium servers on page 1, in a ViewPager with
 * two radio buttons acting as tabs. The server and isActive flag from the launching intent decide
 * which list fragment gets them as arguments and which page opens first. Tab checks, tab clicks
 * and swipes each clear both tabs, then select the matching tab and page, keeping the two in step.
 * A fragment ends the screen through callbackFun, which returns the chosen server as an OK result.
 */
package com.cydeza.junepeaches.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.support.Logger;
import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyServerListBinding;
import com.cydeza.junepeaches.ui.adapter.MasterViewKeyPaperAdapter;
import com.cydeza.junepeaches.ui.base.BaseActivity;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPageActivity extends BaseActivity<ActivityMasterkeyServerListBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, FragmentCallBack, View.OnClickListener {

    private boolean isActive;

    private List<Fragment> mList;

    private PremiumServerListFragment premiumFragment;

    private AllServerListFragment allFragment;

    private MasterViewKeyPaperAdapter viewPaperAdapter;

    private MasterNewServerModel mSelectServer;

    @Override
    protected void setupData() {

    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // The intent is expected to carry a MasterNewServerModel under "server", because its
        // server type is read below.
        mSelectServer = (MasterNewServerModel) getIntent().getSerializableExtra("server");
        isActive=getIntent().getBooleanExtra("isActive",false);
        mList = new ArrayList<>();

        premiumFragment = new PremiumServerListFragment();
        allFragment = new AllServerListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isActive",isActive);
        bundle.putSerializable("mSelectServer", mSelectServer);
        // Only the fragment matching the selected server's type gets the bundle: type 0 goes to
        // the all list and type 1 to the premium list; with any other type neither fragment gets
        // it.
        if (mSelectServer.getServerType() == 0) {
            allFragment.setArguments(bundle);
        } else if (mSelectServer.getServerType() == 1) {
            premiumFragment.setArguments(bundle);
        }
        // The add order fixes the page indices, 0 for all and 1 for premium, which the tab
        // handlers and onPageSelected rely on.
        mList.add(allFragment);
        mList.add(premiumFragment);


        viewPaperAdapter = new MasterViewKeyPaperAdapter(getSupportFragmentManager(), mList);
        binding.wallpaperRg.setOnCheckedChangeListener(this);
        binding.wallpaperVp.setAdapter(viewPaperAdapter);
        binding.wallpaperVp.addOnPageChangeListener(this);

        // Listeners are already attached, so checking a tab here also runs onCheckedChanged; a
        // type other than 0 or 1 leaves the pager on its default first page with no tab checked.
        if (mSelectServer.getServerType() == 0) {
            binding.wallpaperVp.setCurrentItem(0);
            binding.one.setChecked(true);
        } else if (mSelectServer.getServerType() == 1) {
            binding.wallpaperVp.setCurrentItem(1);
            binding.two.setChecked(true);
        }

        binding.masterServerlistImgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.one.setOnClickListener(this);
        binding.two.setOnClickListener(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_masterkey_server_list;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both tabs are cleared before the matching one is checked again; any id other than the
        // two tabs leaves both unchecked.
        clearState();
        switch (i) {
            case R.id.one:
                Logger.e("lcr", "mWallpaperVp 0 ->");
                binding.wallpaperVp.setCurrentItem(0);
                binding.one.setChecked(true);

                break;
            case R.id.two:
                Logger.e("lcr", "mWallpaperVp 1 ->");
                binding.wallpaperVp.setCurrentItem(1);
                binding.two.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Syncs the tabs after a swipe; only positions 0 and 1 check a tab.
        clearState();
        switch (position) {
            case 0:
                binding.one.setChecked(true);

                break;
            case 1:
                binding.two.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void clearState() {
        binding.one.setChecked(false);
        binding.two.setChecked(false);
    }

    @Override
    public void callbackFun(Bundle server) {
        Intent intent=new Intent();
        intent.putExtra("server",server.getSerializable("server"));
        intent.putExtra("auto",server.getBoolean("auto",false));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Tab clicks repeat the checked-change work, so tapping an already checked tab still moves
        // the pager to its page.
        clearState();
        switch (view.getId()) {
            case R.id.one:
                binding.one.setChecked(true);
                binding.wallpaperVp.setCurrentItem(0);

                break;
            case R.id.two:
                binding.two.setChecked(true);
                binding.wallpaperVp.setCurrentItem(1);
                break;
        }
    }

}

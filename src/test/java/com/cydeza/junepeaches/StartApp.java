package com.cydeza.junepeaches;

import com.cydeza.junepeaches.databinding.ActivityMasterkeyHomeBinding;
import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

import org.junit.Test;

import android.view.View;

/**
 * The app's start (README): the backend stand-in up on loopback, VPNApplication created from the
 * manifest, the launcher page, then the main page, whose state is printed. Not part of the tests.
 */
public class StartApp extends AppHost {
    @Test
    public void start() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        ActivityMasterkeyHomeBinding binding = page.getBinding();
        waitFor(() -> MasterAppUserSettingsKey.INSTANCE.getCountry() != null);
        System.out.println("== main page ==");
        System.out.println("account:    guest " + MasterAppUserSettingsKey.INSTANCE.getNick() + ", "
                + (binding.keyVipTime.getVisibility() == View.VISIBLE
                ? binding.wevpnMainpageVipValidTime.getText() : binding.keyFreeuserFreetime.getText()));
        System.out.println("location:   " + MasterAppUserSettingsKey.INSTANCE.getCountry());
        System.out.println("server:     " + binding.wevpnUserselectServercountry.getText());
        System.out.println("connection: " + binding.tvConStatus.getText());
    }
}

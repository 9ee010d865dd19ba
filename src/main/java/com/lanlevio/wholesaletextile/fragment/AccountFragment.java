/*
 * Shows the account screen: the user's name and mobile number, plus rows for policy pages,
 * favourites, edit profile and logout, all driven by the login state and user fields stored in
 * SecurePreferences. onCreateView binds the views and calls initview, which fills the header and
 * registers this fragment as the click listener for every row. onResume fills the header again, so
 * edits made elsewhere show on return. onClick either swaps in a fragment, starts an activity or
 * opens a web page, and onActivityResult finishes the favourites path that went through login.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.EditProfileActivity;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

public class AccountFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.txt_user_name)
    TextView txt_user_name;
    @BindView(R.id.txt_mobile_number)
    TextView txt_mobile_number;
    @BindView(R.id.img_edit_profile)
    TextView img_edit_profile;
    @BindView(R.id.relative_my_order)
    RelativeLayout relative_my_order;
    @BindView(R.id.relative_fevouritelist)
    RelativeLayout relative_fevouritelist;
    @BindView(R.id.relative_privacy_police)
    RelativeLayout relative_privacy_police;
    @BindView(R.id.relative_tearm_condiction)
    RelativeLayout relative_tearm_condiction;
    @BindView(R.id.relative_refund_cancellation)
    RelativeLayout relative_refund_cancellation;
    @BindView(R.id.relative_contact_us)
    RelativeLayout relative_contact_us;
    @BindView(R.id.relative_logout)
    RelativeLayout relative_logout;
    @BindView(R.id.relative_details)
    RelativeLayout relative_details;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, view);
        initview(view);
        return view;
    }

    /**
     * When logged in, the header shows USERNAME and USERMOBILE and the logout row is shown. When
     * logged out, the details and logout rows are hidden.
     */
    private void initview(View view) {

        if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
            txt_user_name.setText(SecurePreferences.getStringPreference(getContext(), "USERNAME"));
            txt_mobile_number.setText(SecurePreferences.getStringPreference(getContext(), "USERMOBILE"));
            // USERTYPE "1" appends " (Reseller)" to the name just set, so "Name" becomes "Name
            // (Reseller)".
            if (SecurePreferences.getStringPreference(getContext(), "USERTYPE").equalsIgnoreCase("1")) {
                txt_user_name.setText(txt_user_name.getText().toString() + " (Reseller)");
            }
            relative_logout.setVisibility(View.VISIBLE);
        } else {
            relative_details.setVisibility(View.GONE);
            relative_logout.setVisibility(View.GONE);
        }

        // The my-order and favourites rows get listeners but are set to GONE, so they can't be
        // tapped from this screen.
        relative_my_order.setOnClickListener(this);
        relative_my_order.setVisibility(View.GONE);

        relative_fevouritelist.setVisibility(View.GONE);
        relative_fevouritelist.setOnClickListener(this);
        relative_privacy_police.setOnClickListener(this);
        relative_tearm_condiction.setOnClickListener(this);
        relative_refund_cancellation.setOnClickListener(this);
        relative_contact_us.setOnClickListener(this);
        relative_logout.setOnClickListener(this);
        img_edit_profile.setOnClickListener(this);

    }

    /**
     * Replaces whatever is in fragment_haff, with a fade, and adds no back stack entry, so this
     * transaction can't be popped with Back.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.fragment_haff, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 123 matches the login started from the favourites row. Only a successful
        // login opens favourites; a cancelled one leaves this screen as it is.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                Fragment fragment = new FevouriteFragment();
                loadFragment(fragment);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        if (view == relative_my_order) {

        } else if (view == relative_fevouritelist) {
            // Logged-in users go straight to favourites. Others log in first and reach favourites
            // through onActivityResult.
            if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
                loadFragment(new FevouriteFragment());

            } else {
                startActivityForResult(new Intent(getContext(), LoginActivity.class), 123);
            }
        } else if (view == relative_privacy_police) {
            // The four link rows only build an ACTION_VIEW intent; the shared startActivity below
            // launches whatever app handles the address.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/privacy"));
        } else if (view == relative_tearm_condiction) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/terms-condition"));
        } else if (view == relative_refund_cancellation) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/shipping"));
        } else if (view == relative_contact_us) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/contact"));
        } else if (view == relative_logout) {
            // Clears the stored preferences first, so the login state and user fields are gone. It
            // then starts login with CLEAR_TASK and NEW_TASK, which removes the old screens from
            // the task.
            SecurePreferences.clearSecurepreference(getContext());
            intent = new Intent(getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (view == img_edit_profile) {
            intent = new Intent(getContext(), EditProfileActivity.class);
        }

        // only the link, logout and edit-profile views start an activity here
        if (intent != null) {
            startActivity(intent);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the name from USERNAME before appending the suffix, so repeated resumes never
        // produce "Name (Reseller) (Reseller)".
        if (SecurePreferences.getBooleanPreference(getContext(), "ISLOGIN")) {
            txt_user_name.setText(SecurePreferences.getStringPreference(getContext(), "USERNAME"));
            txt_mobile_number.setText(SecurePreferences.getStringPreference(getContext(), "USERMOBILE"));

            if (SecurePreferences.getStringPreference(getContext(), "USERTYPE").equalsIgnoreCase("1")) {
                txt_user_name.setText(txt_user_name.getText().toString() + " (Reseller)");
            }

            relative_logout.setVisibility(View.VISIBLE);
        } else {
            relative_details.setVisibility(View.GONE);
            relative_logout.setVisibility(View.GONE);
        }
    }
}

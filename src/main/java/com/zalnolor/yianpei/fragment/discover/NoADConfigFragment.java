/*
 * Shows a single static image, loaded with Glide from a drawable resource into the layout's image
 * view, and has no other state or interaction.
 */
package com.zalnolor.yianpei.fragment.discover;

import com.bumptech.glide.Glide;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.databinding.FragmentNoAdConfigBinding;

public class NoADConfigFragment extends BaseFragment<FragmentNoAdConfigBinding> {

    @Override
    protected void doOnViewCreate() {
        Glide.with(this).load(R.drawable.no_ad_config_img).into(getBinding().noADConfigImageView);
    }

    @Override
    public FragmentNoAdConfigBinding inflateBinding() {
        return FragmentNoAdConfigBinding.inflate(getLayoutInflater());
    }
}

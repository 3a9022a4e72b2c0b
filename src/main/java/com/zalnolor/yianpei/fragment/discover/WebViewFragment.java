/*
 * Shows one web page in a JS-bridge web view, taking the URL, title and status height as arguments
 * set by newInstance. onCreate reads the arguments and onCreateView inflates the binding and gets
 * the activity-scoped MainViewModel. onViewCreated then configures the client and handlers before
 * loading the URL, and onDestroyView tears the web view down and clears the binding. Resume and
 * pause report page start and end to MobclickAgent under the title. goBack lets a host send back
 * presses into the web history.
 */
package com.zalnolor.yianpei.fragment.discover;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import logger.LogUtils;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnolor.yianpei.MainViewModel;
import com.zalnolor.yianpei.databinding.FragmentDiscoverWebviewBinding;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public class WebViewFragment extends Fragment {
    public static WebViewFragment newInstance(String url, String title, int statusHeight) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();
        args.putInt("StatusHeight", statusHeight);
        args.putString("title", title);
        args.putString("arg_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until onCreate reads it from the arguments, and is then passed to loadUrl in
     * onViewCreated.
     */
    String url = null;
    /**
     * Used as the analytics page name and as the second value of the pair posted by
     * "internalTriggerAd".
     */
    String title = "";
    MainViewModel viewModel;
    private FragmentDiscoverWebviewBinding binding;

    /**
     * Navigates back inside the web view if it has history.
     *
     * @return true if the back navigation was handled
     */
    public boolean goBack() {
        // The binding is null after onDestroyView, so the method returns false and the caller
        // handles the back press itself.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("arg_url");
            title = getArguments().getString("title", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = FragmentDiscoverWebviewBinding.inflate(inflater);
        // Scoped to the activity, so the posted events reach the activity's MainViewModel
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the clients first so no callbacks run during teardown. destroy comes last
        // because a destroyed web view cannot be used, and nulling the binding makes goBack return
        // false afterwards.
        binding.webView.setWebViewClient(null);
        binding.webView.setWebChromeClient(null);
        binding.webView.loadUrl("about:blank");
        binding.webView.stopLoading();
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same page name that onResume started.
        MobclickAgent.onPageEnd(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.log("fragment", getClass().getSimpleName() + " onViewCreated");
        if (getArguments() != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
            params.height = getArguments().getInt("StatusHeight", 24);
            binding.toolbar.setLayoutParams(params);
        }
        binding.webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        binding.webView.setExtraWebViewClient(new BridgeWebViewClient(binding.webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // These three schemes are handed to another app through ACTION_VIEW, and
                    // returning true stops the web view from loading them. Other URLs go to the
                    // bridge client. If startActivity throws, for example
                    // ActivityNotFoundException, the exception is reported and the URL goes to the
                    // bridge client.
                    if (url.startsWith("tel:") ||
                            url.startsWith("weixin://") ||
                            url.startsWith("alipays://")) {
                        LogUtils.log("ad", url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, url);
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }
        });
        // Ignores the data and callback and posts the pair ("点击电话", title) to the view model.
        binding.webView.registerHandler("internalTriggerAd", (data, function) -> viewModel.postMainPair(new Pair<>("点击电话", title)));
        // Defers notifyFamilyCare to the web view's message queue instead of calling it inside the
        // handler.
        binding.webView.registerHandler("familyShare", (data, function) -> binding.webView.post(() -> viewModel.notifyFamilyCare()));
        // The page is loaded only after both handlers are registered, so it can call them as soon
        // as it runs.
        binding.webView.loadUrl(url);
    }
}

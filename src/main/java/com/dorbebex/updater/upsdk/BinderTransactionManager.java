/*
 * Relays update-status events from a bound updater service to per-package listeners held in one
 * shared map. A caller registers a listener and receives a binder callback stub inside a Bundle.
 * The service passes its own IUpdateService to that stub through registerCallback, which keeps it
 * for outgoing commands and watches it for death. Incoming command 6100 is parsed as JSON, matched
 * to a listener by package name and dispatched by status code. requestPermissions does nothing
 * until registerCallback has supplied the service binder.
 */
package com.dorbebex.updater.upsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorbebex.updater.upsdk.api.AppStatusInfo;
import com.dorbebex.updater.upsdk.api.UpdateListener;
import com.dorbebex.updater.upsdk.n.IUpdateService;
import com.dorbebex.updater.upsdk.o.ServiceCallbackStub;
import com.dorbebex.updater.upsdk.w.UpdateLogger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Single process-wide instance, so every caller of getInstance shares the listeners, the stub and
 * the service binder.
 */
public class BinderTransactionManager {
    private static final String TAG = "BinderTransactionManager";

    private static class SingletonHolder {
        private static final BinderTransactionManager INSTANCE = new BinderTransactionManager();
    }

    private BinderTransactionManager() {
    }

    public static BinderTransactionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Keyed by package name. ConcurrentHashMap rejects null keys, so registering a non-null
     * listener with a null pkgName throws.
     */
    private final ConcurrentHashMap<String, UpdateListener> listenerMap = new ConcurrentHashMap<>();

    /**
     * Set only by the stub's registerCallback and cleared when the remote binder dies; while it is
     * null, no command can be sent.
     */
    private IUpdateService serviceBinder;

    /**
     * Maps each status code to one listener callback, for example 2004 to onDownloadProgress;
     * codes not listed are ignored. Exceptions from the listener are logged rather than passed
     * back to the calling thread.
     */
    private void dispatchStatus(AppStatusInfo info, UpdateListener listener) {
        if (info == null) {
            UpdateLogger.warn(TAG, "info is null");
            return;
        }
        if (listener == null) {
            UpdateLogger.warn(TAG, "listener is null");
            return;
        }
        try {
            switch (info.getStatus()) {
                case 2009:
                    listener.onDownloadWaiting(info);
                    break;
                case 2003:
                    listener.onDownloadStart(info);
                    break;
                case 2004:
                    listener.onDownloadProgress(info);
                    break;
                case 2007:
                    listener.onDownloadPause(info);
                    break;
                case 2008:
                    listener.onDownloadInstallCancel(info);
                    break;
                case 2005:
                    listener.onDownloadSuccess(info);
                    break;
                case 2006:
                    listener.onDownloadFail(info);
                    break;
                case 2011:
                    listener.onInstallStart(info);
                    break;
                // The finally block removes the entry even when onInstallSuccess throws. Later
                // 6100 commands for that package then find no listener and are dropped until it
                // registers again.
                case 2012:
                    // Once installed, the package no longer needs its listener
                    try {
                        listener.onInstallSuccess(info);
                    } catch (Exception error) {
                        UpdateLogger.warn(TAG, "onListenerCall error " + error);
                    } finally {
                        unregisterListener(info.getPackageName());
                    }
                    break;
                case 2013:
                    listener.onInstallFail(info);
                    break;
                default:
                    break;
            }
        } catch (Exception error) {
            UpdateLogger.warn(TAG, "onListenerCall error " + error);
        }
    }

    /**
     * Stores or replaces the listener for pkgName, then puts the shared callback stub into bundle
     * under "updateListener", so bundle must be non-null. A null listener leaves any existing
     * entry in place.
     */
    public void registerListener(String pkgName, UpdateListener listener, Bundle bundle) {
        if (listener != null) {
            listenerMap.remove(pkgName);
            listenerMap.put(pkgName, listener);
        }
        UpdateLogger.info(TAG, "listenerMap=" + listenerMap.size());
        // The stub is built once and reused for every registration, because it looks up listeners
        // by package name only when a command arrives.
        if (callbackStub == null) {
            callbackStub = new ServiceCallbackStub() {
                @Override
                public void registerCallback(IUpdateService callback) {
                    UpdateLogger.info(TAG, "registerCallback callback=" + callback);
                    // Assigned before the null check, so a null callback clears any binder held
                    // before.
                    serviceBinder = callback;
                    if (callback == null) {
                        return;
                    }
                    try {
                        // If the service process dies, binderDied below runs. A failure to link is
                        // logged, and the binder stays stored.
                        callback.asBinder().linkToDeath(this::binderDied, 0);
                    } catch (Throwable error) {
                        UpdateLogger.error(TAG, "linkToDeath error " + error);
                    }
                }

                // Tells registered listeners about the shutdown, then drops the binder, so
                // requestPermissions only logs until registerCallback is called again.
                private void binderDied() {
                    UpdateLogger.warn(TAG, "binderDied");
                    try {
                        for (String key : listenerMap.keySet()) {
                            UpdateListener listener = listenerMap.get(key);
                            if (listener == null) {
                                continue;
                            }
                            listener.onServiceShutdown();
                        }
                    } catch (Throwable error) {
                        UpdateLogger.warn(TAG, "on Service Shutdown error," + error);
                    }
                    serviceBinder = null;
                }

                @Override
                public void onCommand(int cmd, String data) {
                    UpdateLogger.debug(TAG, "receive command=" + cmd);
                    // Command 6100 carries an AppStatusInfo as JSON
                    if (6100 == cmd) {
                        if (TextUtils.isEmpty(data)) {
                            UpdateLogger.warn(TAG, "data is empty");
                            return;
                        }
                        try {
                            AppStatusInfo info = new AppStatusInfo();
                            info.readFromJSON(data);
                            String pkgName = info.getPackageName();
                            if (TextUtils.isEmpty(pkgName)) {
                                UpdateLogger.warn(TAG, "appStatusInfo package name is empty");
                                return;
                            }
                            // Status for a package with no registered listener reaches no
                            // callback.
                            UpdateListener listener = listenerMap.get(pkgName);
                            if (listener == null) {
                                UpdateLogger.debug(TAG, "listener is null");
                                return;
                            }
                            dispatchStatus(info, listener);
                        } catch (Throwable error) {
                            UpdateLogger.warn(TAG, "receive command error," + error);
                        }
                    }
                }
            };
        }
        bundle.putBinder("updateListener", callbackStub);
    }

    /**
     * Needs serviceBinder from an earlier registerCallback; without it, neither the command nor
     * the page is sent. Errors are logged, and if sendCommand throws, the page is not opened.
     */
    public void requestPermissions(Context context) {
        // Command 6101 asks the updater service to request permissions
        try {
            if (serviceBinder != null) {
                UpdateLogger.info(TAG, "send request permissions message");
                serviceBinder.sendCommand(6101, null);

                startTransferPage(context);
            } else {
                UpdateLogger.warn(TAG, "serviceBinder is null");
            }
        } catch (Throwable error) {
            UpdateLogger.error(TAG, "send request permissions message, catch error, " + error);
        }
    }

    /**
     * Builds a VIEW intent from the configured URI resource, with event 1100 under the "event"
     * key, and starts it; any failure is only logged.
     */
    public void startTransferPage(Context context) {
        try {
            Uri parseUri = Uri.parse(context.getApplicationContext().getString(R.string.sys_updater_transfer_page_uri_string));
            Intent updateIntent = new Intent("android.intent.action.VIEW", parseUri);
            updateIntent.addCategory("android.intent.category.DEFAULT");
            // Clearing component and selector leaves resolution to the action, data, category and
            // the package set below.
            updateIntent.setComponent(null);
            updateIntent.setSelector(null);
            updateIntent.putExtra(TransferConstants.EVENT_KEY, TransferConstants.EVENT_TRANSFER_PAGE);
            updateIntent.setPackage("com.hihonor.systemappsupdater");
            // Required because the activity is started from the application context, which is not
            // an Activity.
            updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(updateIntent);
            UpdateLogger.info(TAG, "start transfer page");
        } catch (Throwable error) {
            UpdateLogger.error(TAG, "start transfer page error " + error);
        }
    }

    private void unregisterListener(String pkgName) {
        listenerMap.remove(pkgName);
        UpdateLogger.info(TAG, "unRegisterListener end, size=" + listenerMap.size());
    }

    /**
     * Created on the first registerListener call and kept for the life of the singleton.
     */
    private ServiceCallbackStub callbackStub = null;

    /**
     * Extra key and value that tell the transfer page which event opened it.
     */
    private interface TransferConstants {
        int EVENT_TRANSFER_PAGE = 1100;
        String EVENT_KEY = "event";
    }

}
